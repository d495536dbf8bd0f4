package unnamed;

/**
 * Analytics event: a tap on the junior login button; use the shared INSTANCE.
 */
public final class JuniorLoginClickEvent extends AnalyticsEvent {

    public static final JuniorLoginClickEvent INSTANCE = new JuniorLoginClickEvent();

    public JuniorLoginClickEvent() {
        super("Junior login tapped", null, 2, null);
    }
}
