/*
 * A single analytics event for the weekly budget being displayed, shared through INSTANCE rather
 * than rebuilt for each use.
 */
package unnamed;

public final class WeeklyBudgetDisplayedEvent extends AnalyticsEvent {
    public static final WeeklyBudgetDisplayedEvent INSTANCE = new WeeklyBudgetDisplayedEvent();

    public WeeklyBudgetDisplayedEvent() {
        super("Weekly budget is displayed", null, 2, null);
    }
}
