/*
 * Analytics event named "Part payment declined displayed", with one shared object kept in
 * instance.
 */
package unnamed;

public final class PartPaymentDeclinedEvent extends AnalyticsEvent {

    public static final PartPaymentDeclinedEvent instance = new PartPaymentDeclinedEvent();

    public PartPaymentDeclinedEvent() {
        super("Part payment declined displayed", null, 2, null);
    }
}
