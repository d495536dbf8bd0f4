/*
 * Shared analytics event named "Credit activated success", reused through INSTANCE.
 */
package unnamed;

public final class CreditActivatedSuccessEvent extends AnalyticsEvent {
    public static final CreditActivatedSuccessEvent INSTANCE = new CreditActivatedSuccessEvent();

    public CreditActivatedSuccessEvent() {
        super("Credit activated success", null, 2, null);
    }
}
