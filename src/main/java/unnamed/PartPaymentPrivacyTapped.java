/*
 * Analytics event with a fixed name; callers can reuse the shared INSTANCE, though the public
 * constructor still allows others.
 */
package unnamed;

public final class PartPaymentPrivacyTapped extends AnalyticsEvent {
    public static final PartPaymentPrivacyTapped INSTANCE = new PartPaymentPrivacyTapped();

    public PartPaymentPrivacyTapped() {
        super("Privacy policy on part payment overview tapped", null, 2, null);
    }
}
