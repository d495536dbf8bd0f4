/*
 * Single shared analytics event that records the user opening Flex pricing.
 */
package unnamed;

public final class FlexPricingOpenedEvent extends AnalyticsEvent {
    public static final FlexPricingOpenedEvent INSTANCE = new FlexPricingOpenedEvent();

    public FlexPricingOpenedEvent() {
        super("User opened Flex pricing", null, 2, null);
    }
}
