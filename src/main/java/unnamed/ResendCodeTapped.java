package unnamed;

/**
 * Analytics event: a tap on resend in the SMS code step; use the shared INSTANCE.
 */
public final class ResendCodeTapped extends AnalyticsEvent {

    public static final ResendCodeTapped INSTANCE = new ResendCodeTapped();

    /**
     * Every instance sends the same name, so INSTANCE serves all callers.
     */
    public ResendCodeTapped() {
        super("Resend verification code tapped", null, 2, null);
    }
}
