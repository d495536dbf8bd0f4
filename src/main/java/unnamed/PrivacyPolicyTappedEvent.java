/*
 * Analytics event named for a privacy policy tap on the choose plan screen; a single shared
 * instance is kept.
 */
package unnamed;

public final class PrivacyPolicyTappedEvent extends AnalyticsEvent {
    public static final PrivacyPolicyTappedEvent instance = new PrivacyPolicyTappedEvent();

    public PrivacyPolicyTappedEvent() {
        super("Privacy policy on choose plan tapped", null, 2, null);
    }
}
