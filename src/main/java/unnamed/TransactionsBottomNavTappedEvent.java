package unnamed;

/**
 * One shared instance is tracked when the transactions are shown from the junior's bottom nav.
 */
public final class TransactionsBottomNavTappedEvent extends AnalyticsEvent {
    /**
     * Track this shared instance; every instance carries the same event name.
     */
    public static final TransactionsBottomNavTappedEvent INSTANCE = new TransactionsBottomNavTappedEvent();

    public TransactionsBottomNavTappedEvent() {
        super("Transactions on bottom nav tapped", null, 2, null);
    }
}
