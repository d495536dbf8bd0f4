/*
 * Shared singleton analytics event with a fixed name string; the other superclass arguments are
 * constants.
 */
package unnamed;

public final class ContinueFlexCreditCheckTappedEvent extends AnalyticsEvent {

    public static final ContinueFlexCreditCheckTappedEvent INSTANCE = new ContinueFlexCreditCheckTappedEvent();

    public ContinueFlexCreditCheckTappedEvent() {
        super("Continue on Flex credit check tapped", null, 2, null);
    }
}
