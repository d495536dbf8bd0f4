/*
 * Analytics event named "Credit activation screen closed"; the static block creates the shared
 * INSTANCE once, when the class loads.
 */
package unnamed;

public final class CreditActivationClosedEvent extends AnalyticsEvent {

    public static final CreditActivationClosedEvent INSTANCE;

    static {
        CreditActivationClosedEvent event = new CreditActivationClosedEvent();
        INSTANCE = event;
    }

    public CreditActivationClosedEvent() {
        super("Credit activation screen closed", null, 2, null);
    }
}
