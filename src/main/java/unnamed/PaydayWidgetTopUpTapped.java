/*
 * Singleton analytics event carrying the fixed name "Payday widget Top up button tapped".
 */
package unnamed;

public final class PaydayWidgetTopUpTapped extends AnalyticsEvent {
    public static final PaydayWidgetTopUpTapped INSTANCE;

    static {
        INSTANCE = new PaydayWidgetTopUpTapped();
    }

    public PaydayWidgetTopUpTapped() {
        super("Payday widget Top up button tapped", null, 2, null);
    }
}
