/*
 * Analytics event with one fixed name, shared through the single INSTANCE.
 */
package unnamed;

public final class YourDetailsTappedEvent extends AnalyticsEvent {

    public static final YourDetailsTappedEvent INSTANCE = new YourDetailsTappedEvent();

    public YourDetailsTappedEvent() {
        super("Your details tapped from more screen", null, 2, null);
    }
}
