package unnamed;

/**
 * Analytics events of push notifications.
 */
public final class PushAnalyticsEvents {
    /** A push notification opened the app; its "source" param names the sender. */
    public static final AnalyticsEvent pushOpened = new AnalyticsEvent("Push opened", null, 2, null);

    /**
     * Holds constants only; the private constructor stops instances being made.
     */
    private PushAnalyticsEvents() {
    }
}
