/*
 * Analytics event for a successful savings date change, shared through the static instance.
 */
package unnamed;

public final class SavingsDateChangedEvent extends AnalyticsEvent {
    public static final SavingsDateChangedEvent instance = new SavingsDateChangedEvent();

    public SavingsDateChangedEvent() {
        super("Savings date successfully changed", null, 2, null);
    }
}
