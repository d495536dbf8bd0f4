/*
 * A fixed analytics event with one shared INSTANCE, named by its string.
 */
package unnamed;

public final class GoalListViewedEvent extends AnalyticsEvent {
    public static final GoalListViewedEvent INSTANCE = new GoalListViewedEvent();

    public GoalListViewedEvent() {
        super("Goal list viewed", null, 2, null);
    }
}
