/*
 * A singleton analytics event whose only distinct content is the fixed help-button description
 * passed to its base.
 */
package unnamed;

public final class EnterCodeHelpTappedEvent extends AnalyticsEvent {
    public static final EnterCodeHelpTappedEvent INSTANCE = new EnterCodeHelpTappedEvent();

    public EnterCodeHelpTappedEvent() {
        super("Help button on Enter verification code tapped", null, 2, null);
    }
}
