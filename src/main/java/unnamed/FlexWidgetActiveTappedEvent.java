/*
 * Shared singleton analytics event with a fixed name string; the other superclass arguments are
 * constants.
 */
package unnamed;

public final class FlexWidgetActiveTappedEvent extends AnalyticsEvent {

    public static final FlexWidgetActiveTappedEvent INSTANCE = new FlexWidgetActiveTappedEvent();

    public FlexWidgetActiveTappedEvent() {
        super("Flex widget active tapped", null, 2, null);
    }
}
