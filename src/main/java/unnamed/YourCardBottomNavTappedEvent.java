/*
 * Analytics event named "Your card on bottom nav tapped", shared through the INSTANCE created when
 * the class loads.
 */
package unnamed;

public final class YourCardBottomNavTappedEvent extends AnalyticsEvent {

    public static final YourCardBottomNavTappedEvent INSTANCE;

    static {
        YourCardBottomNavTappedEvent event = new YourCardBottomNavTappedEvent();
        INSTANCE = event;
    }

    public YourCardBottomNavTappedEvent() {
        super("Your card on bottom nav tapped", null, 2, null);
    }
}
