package unnamed;

/**
 * One shared instance is tracked when the dashboard is shown from the junior's bottom nav.
 */
public final class DashboardBottomNavTappedEvent extends AnalyticsEvent {
    /**
     * Track this shared instance; other instances carry the same event name.
     */
    public static final DashboardBottomNavTappedEvent INSTANCE = new DashboardBottomNavTappedEvent();

    public DashboardBottomNavTappedEvent() {
        super("Dashboard on bottom nav tapped", null, 2, null);
    }
}
