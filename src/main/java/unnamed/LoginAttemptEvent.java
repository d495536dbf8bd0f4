package unnamed;

/**
 * Analytics event: the junior login-attempt dialog closed without going on; use the shared INSTANCE.
 */
public final class LoginAttemptEvent extends AnalyticsEvent {

    /**
     * One instance serves every use, as the event has no fields of its own.
     */
    public static final LoginAttemptEvent INSTANCE = new LoginAttemptEvent();

    public LoginAttemptEvent() {
        super("Junior login attempt cancelled", null, 2, null);
    }
}
