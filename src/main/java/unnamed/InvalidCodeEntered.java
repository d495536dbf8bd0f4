package unnamed;

/**
 * Analytics event: the SMS code being rejected; use the shared INSTANCE.
 */
public final class InvalidCodeEntered extends AnalyticsEvent {

    /**
     * One shared object serves every report, since the event carries no per-call data.
     */
    public static final InvalidCodeEntered INSTANCE = new InvalidCodeEntered();

    public InvalidCodeEntered() {
        super("Invalid verification code entered", null, 2, null);
    }
}
