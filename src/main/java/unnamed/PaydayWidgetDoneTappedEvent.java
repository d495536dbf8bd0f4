/*
 * Shared analytics event for the Done button on the payday widget edit screen.
 */
package unnamed;

public final class PaydayWidgetDoneTappedEvent extends AnalyticsEvent {
    public static final PaydayWidgetDoneTappedEvent INSTANCE = new PaydayWidgetDoneTappedEvent();

    public PaydayWidgetDoneTappedEvent() {
        super("Payday widget edit screen Done button tapped", null, 2, null);
    }
}
