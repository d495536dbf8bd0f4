/*
 * Analytics event with one fixed name, shared through the INSTANCE singleton.
 */
package unnamed;

public final class DealsScreenTappedEvent extends AnalyticsEvent {
    public static final DealsScreenTappedEvent INSTANCE = new DealsScreenTappedEvent();

    public DealsScreenTappedEvent() {
        super("Brightwell tapped from deals screen", null, 2, null);
    }
}
