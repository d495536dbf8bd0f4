/*
 * Analytics event for a tap on the savings widget; callers reuse the single shared INSTANCE.
 */
package unnamed;

/**
 * Savings tapped event.
 */
public final class SavingsWidgetTappedEvent extends AnalyticsEvent {
    public static final SavingsWidgetTappedEvent INSTANCE = new SavingsWidgetTappedEvent();

    public SavingsWidgetTappedEvent() {
        super("Savings widget tapped", null, 2, null);
    }
}
