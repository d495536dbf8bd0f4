package unnamed;

/**
 * AnalyticsEvent tracking when the user taps SECCI on the part payment overview.
 */
public final class PartPaymentOverviewTappedEvent extends AnalyticsEvent {
    /**
     * Shared instance of this event.
     */
    public static final PartPaymentOverviewTappedEvent INSTANCE = new PartPaymentOverviewTappedEvent();

    public PartPaymentOverviewTappedEvent() {
        // The event name is the string sent; the remaining arguments go to the AnalyticsEvent
        // constructor.
        super("SECCI on part payment overview tapped", null, 2, null);
    }

}
