/*
 * Analytics event named "Part payment details tapped", available as the INSTANCE singleton.
 */
package unnamed;

public final class PartPaymentDetailsTappedEvent extends AnalyticsEvent {
    public static final PartPaymentDetailsTappedEvent INSTANCE = new PartPaymentDetailsTappedEvent();
    public PartPaymentDetailsTappedEvent() { super("Part payment details tapped", null, 2, null); }
}
