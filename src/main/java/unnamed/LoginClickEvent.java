package unnamed;

/**
 * Analytics event: a tap on the BankID login button; use the shared INSTANCE.
 */
public final class LoginClickEvent extends AnalyticsEvent {

    /**
     * One instance serves every use, as the event has no fields of its own.
     */
    public static final LoginClickEvent INSTANCE = new LoginClickEvent();

    public LoginClickEvent() {
        super("Login tapped", null, 2, null);
    }
}
