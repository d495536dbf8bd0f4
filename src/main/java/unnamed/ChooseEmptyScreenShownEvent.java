/*
 * A fixed analytics event with one shared INSTANCE, identified by the name string passed to
 * AnalyticsEvent.
 */
package unnamed;

public final class ChooseEmptyScreenShownEvent extends AnalyticsEvent {
    public static final ChooseEmptyScreenShownEvent INSTANCE = new ChooseEmptyScreenShownEvent();

    public ChooseEmptyScreenShownEvent() {
        super("Choose purchase empty screen shown", null, 2, null);
    }
}
