package unnamed;

/**
 * Analytics event: a tap on Next in the email step; use the shared INSTANCE.
 */
public final class EmailSubmittedEvent extends AnalyticsEvent {

    public static final EmailSubmittedEvent INSTANCE = new EmailSubmittedEvent();

    public EmailSubmittedEvent() {
        // Mask 2 leaves the second argument to its default value.
        super("Email submitted", null, 2, null);
    }
}
