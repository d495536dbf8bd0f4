/*
 * Singleton analytics event that reports the first digit entered in the Swish subtab.
 */
package unnamed;

public final class SwishSubtabFirstDigitEvent extends AnalyticsEvent {
    public static final SwishSubtabFirstDigitEvent INSTANCE = new SwishSubtabFirstDigitEvent();

    public SwishSubtabFirstDigitEvent() {
        super("First digit in Swish subtab entered", null, 2, null);
    }
}
