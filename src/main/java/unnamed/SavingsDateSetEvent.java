/*
 * Singleton analytics event recorded under the name "Savings date set".
 */
package unnamed;

public final class SavingsDateSetEvent extends AnalyticsEvent {
    public static final SavingsDateSetEvent INSTANCE = new SavingsDateSetEvent();

    public SavingsDateSetEvent() {
        super("Savings date set", null, 2, null);
    }
}
