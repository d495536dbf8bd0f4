package unnamed;

/**
 * Analytics event: registration refused for a politically exposed person; use the shared INSTANCE.
 */
public final class PepBlockedErrorEvent extends AnalyticsEvent {

    public static final PepBlockedErrorEvent INSTANCE = new PepBlockedErrorEvent();

    public PepBlockedErrorEvent() {
        // This name is what analytics reports; renaming it starts a new event.
        super("PEP registration blocked", null, 2, null);
    }
}
