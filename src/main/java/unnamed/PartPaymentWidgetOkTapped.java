/*
 * Analytics event with a fixed name, used through the single INSTANCE created when the class
 * loads.
 */
package unnamed;

public final class PartPaymentWidgetOkTapped extends AnalyticsEvent
{
    public static final PartPaymentWidgetOkTapped INSTANCE;
    
    static {
        INSTANCE = new PartPaymentWidgetOkTapped();
    }
    
    public PartPaymentWidgetOkTapped() {
        super("Part payment widget OK state tapped", null, 2, null);
    }
}
