package unnamed;

public final class PartPaymentsAddPurchaseTappedEvent extends AnalyticsEvent {
    /**
     * Shared instance, since the constructor takes no per-use data.
     */
    public static final PartPaymentsAddPurchaseTappedEvent INSTANCE = new PartPaymentsAddPurchaseTappedEvent();

    public PartPaymentsAddPurchaseTappedEvent() {
        super("Part payments add purchase tapped", null, 2, null);
    }
}
