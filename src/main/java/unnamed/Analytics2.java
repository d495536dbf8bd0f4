/*
 * Singleton analytics event recording that the balance was tapped.
 */
package unnamed;

public final class Analytics2 extends AnalyticsEvent {
    public static final Analytics2 INSTANCE = new Analytics2();

    public Analytics2() {
        super("Balance tapped", null, 2, null);
    }
}
