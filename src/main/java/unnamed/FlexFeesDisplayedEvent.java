/*
 * One shared analytics event instance; its superclass gets a fixed event name and fixed remaining
 * arguments.
 */
package unnamed;

public final class FlexFeesDisplayedEvent extends AnalyticsEvent {
    public static final FlexFeesDisplayedEvent INSTANCE = new FlexFeesDisplayedEvent();

    public FlexFeesDisplayedEvent() {
        super("Flex widget fees accumulating displayed", null, 2, null);
    }
}
