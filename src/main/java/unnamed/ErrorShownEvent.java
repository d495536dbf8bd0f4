package unnamed;

/**
 * Analytics event: the login screen showing its error banner; use the shared INSTANCE.
 */
public final class ErrorShownEvent extends AnalyticsEvent {

    public static final ErrorShownEvent INSTANCE = new ErrorShownEvent();

    public ErrorShownEvent() {
        // Mask 2 leaves the second argument at its default, so only the name is set.
        super("Login error shown", null, 2, null);
    }
}
