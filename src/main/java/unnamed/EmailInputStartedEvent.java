package unnamed;

/**
 * Analytics event: the first character typed into the email field; use the shared INSTANCE.
 */
public final class EmailInputStartedEvent extends AnalyticsEvent {

    public static final EmailInputStartedEvent INSTANCE = new EmailInputStartedEvent();

    public EmailInputStartedEvent() {
        // Mask 2 leaves the second argument to its default value.
        super("Email input started", null, 2, null);
    }
}
