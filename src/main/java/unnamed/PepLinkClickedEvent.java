package unnamed;

/**
 * Analytics event: a tap on the link in the PEP refusal dialog; use the shared INSTANCE.
 */
public final class PepLinkClickedEvent extends AnalyticsEvent {

    public static final PepLinkClickedEvent INSTANCE = new PepLinkClickedEvent();

    public PepLinkClickedEvent() {
        // This name is what analytics reports; renaming it starts a new event.
        super("PEP link tapped", null, 2, null);
    }
}
