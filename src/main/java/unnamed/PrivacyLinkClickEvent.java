package unnamed;

/**
 * Analytics event: a tap on the privacy policy link; use the shared INSTANCE.
 */
public final class PrivacyLinkClickEvent extends AnalyticsEvent {

    public static final PrivacyLinkClickEvent INSTANCE = new PrivacyLinkClickEvent();

    public PrivacyLinkClickEvent() {
        // This name is what analytics reports; renaming it starts a new event.
        super("Privacy policy link tapped", null, 2, null);
    }
}
