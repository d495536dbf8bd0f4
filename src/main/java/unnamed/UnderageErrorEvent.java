package unnamed;

/**
 * Analytics event: registration refused for a user under the minimum age; use the shared INSTANCE.
 */
public final class UnderageErrorEvent extends AnalyticsEvent {

    public static final UnderageErrorEvent INSTANCE = new UnderageErrorEvent();

    public UnderageErrorEvent() {
        super("Underage registration refused", null, 2, null);
    }
}
