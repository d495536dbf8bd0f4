package unnamed;

/**
 * Analytics event: the marketing choice sent with the email; the "receive" param holds it; use the shared INSTANCE.
 */
public final class MarketingConsentEvent extends AnalyticsEvent {

    public static final MarketingConsentEvent INSTANCE = new MarketingConsentEvent();

    public MarketingConsentEvent() {
        super("Marketing consent", null, 2, null);
    }
}
