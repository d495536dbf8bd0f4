package unnamed;

/**
 * Analytics event: a tap on help in the email step; use the shared INSTANCE.
 */
public final class EmailHelpClickedEvent extends AnalyticsEvent {

    public static final EmailHelpClickedEvent INSTANCE = new EmailHelpClickedEvent();

    public EmailHelpClickedEvent() {
        // Mask 2 leaves the second argument to its default value.
        super("Email help tapped", null, 2, null);
    }
}
