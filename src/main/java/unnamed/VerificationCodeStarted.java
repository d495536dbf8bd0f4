package unnamed;

/**
 * Analytics event: the first digit typed into the SMS code field; use the shared INSTANCE.
 */
public final class VerificationCodeStarted extends AnalyticsEvent {

    /**
     * Track this shared instance at the first digit typed.
     */
    public static final VerificationCodeStarted INSTANCE = new VerificationCodeStarted();

    public VerificationCodeStarted() {
        super("Verification code input started", null, 2, null);
    }
}
