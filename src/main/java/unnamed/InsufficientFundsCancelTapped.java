package unnamed;

/**
 * User tapped cancel in the insufficient funds popup.
 */
public final class InsufficientFundsCancelTapped extends AnalyticsEvent {
    /**
     * Shared instance; the constructor fixes the event name for AnalyticsEvent.
     */
    public static final InsufficientFundsCancelTapped INSTANCE = new InsufficientFundsCancelTapped();

    public InsufficientFundsCancelTapped() {
        super("Insufficient funds popup cancel tapped", null, 2, null);
    }
}
