/*
 * Analytics event sent when the Next button on the name selection screen is tapped; INSTANCE is
 * shared.
 */
package unnamed;

public final class SelectNameNextTappedEvent extends AnalyticsEvent {
    public static final SelectNameNextTappedEvent INSTANCE = new SelectNameNextTappedEvent();

    public SelectNameNextTappedEvent() {
        super("Next button on Select name screen tapped", null, 2, null);
    }
}
