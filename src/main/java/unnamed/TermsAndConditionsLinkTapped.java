/*
 * Analytics event with a fixed display name; INSTANCE is the shared value that callers track.
 */
package unnamed;

public final class TermsAndConditionsLinkTapped extends AnalyticsEvent {

    public static final TermsAndConditionsLinkTapped INSTANCE = new TermsAndConditionsLinkTapped();

    public TermsAndConditionsLinkTapped() {
        super("Terms and Conditions link tapped", null, 2, null);
    }
}
