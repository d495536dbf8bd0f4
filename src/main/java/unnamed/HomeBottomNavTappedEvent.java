/*
 * A fixed analytics event with one shared INSTANCE, named by its string.
 */
package unnamed;

public final class HomeBottomNavTappedEvent extends AnalyticsEvent {
    public static final HomeBottomNavTappedEvent INSTANCE = new HomeBottomNavTappedEvent();

    public HomeBottomNavTappedEvent() {
        super("Home on bottom nav tapped", null, 2, null);
    }
}
