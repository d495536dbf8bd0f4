/*
 * One shared analytics event named "Flex documents screen shown".
 */
package unnamed;

public final class FlexDocumentsShownEvent extends AnalyticsEvent {
	public static final FlexDocumentsShownEvent INSTANCE = new FlexDocumentsShownEvent();

	public FlexDocumentsShownEvent() {
		super("Flex documents screen shown", null, 2, null);
	}
}
