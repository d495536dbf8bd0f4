/*
 * Shared analytics event instance identified by a fixed name string handed to the AnalyticsEvent
 * constructor.
 */
package unnamed;

public final class HelloFreshTappedEvent extends AnalyticsEvent {
    public static final HelloFreshTappedEvent INSTANCE = new HelloFreshTappedEvent();

    public HelloFreshTappedEvent() {
        super("Hello Fresh tapped from deals screen", null, 2, null);
    }
}
