package unnamed;

/**
 * Analytics event: a tap on the login screen's FAQ button; use the shared INSTANCE.
 */
public final class FaqClickEvent extends AnalyticsEvent {

    /**
     * Created when the class loads. Every instance has the same name, so INSTANCE serves all
     * callers.
     */
    public static final FaqClickEvent INSTANCE = new FaqClickEvent();

    public FaqClickEvent() {
        super("FAQ tapped", null, 2, null);
    }
}
