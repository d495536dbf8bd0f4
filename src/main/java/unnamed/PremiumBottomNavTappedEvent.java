package unnamed;

public final class PremiumBottomNavTappedEvent extends AnalyticsEvent {
    /**
     * Shared instance, since the constructor takes no per-use data.
     */
    public static final PremiumBottomNavTappedEvent INSTANCE = new PremiumBottomNavTappedEvent();

    public PremiumBottomNavTappedEvent() {
        super("Premium on bottom nav tapped", null, 2, null);
    }
}
