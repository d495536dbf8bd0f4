/*
 * Single shared analytics event that records notifications being tapped from the more screen.
 */
package unnamed;

public final class NotificationsTappedEvent extends AnalyticsEvent {
    public static final NotificationsTappedEvent INSTANCE = new NotificationsTappedEvent();

    public NotificationsTappedEvent() {
        super("Notifications tapped from more screen", null, 2, null);
    }
}
