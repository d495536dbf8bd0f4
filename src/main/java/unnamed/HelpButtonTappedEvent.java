/*
 * Singleton analytics event for a tap on the Help button of the enter-email screen.
 */
package unnamed;

public final class HelpButtonTappedEvent extends AnalyticsEvent {
    public static final HelpButtonTappedEvent INSTANCE = new HelpButtonTappedEvent();

    public HelpButtonTappedEvent() {
        super("Help button on Enter email screen tapped", null, 2, null);
    }
}
