package unnamed;

/**
 * Analytics event: the email step rejecting the address; use the shared INSTANCE.
 */
public final class InvalidEmailEvent extends AnalyticsEvent {

    /**
     * One shared object serves every report, since the event carries no per-call data.
     */
    public static final InvalidEmailEvent INSTANCE = new InvalidEmailEvent();

    public InvalidEmailEvent() {
        super("Invalid email entered", null, 2, null);
    }
}
