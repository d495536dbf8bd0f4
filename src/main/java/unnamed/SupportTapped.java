package unnamed;

/**
 * Analytics event: a tap on support in the SMS code step; use the shared INSTANCE.
 */
public final class SupportTapped extends AnalyticsEvent {

    public static final SupportTapped INSTANCE = new SupportTapped();

    /**
     * Every instance is built with the same name and arguments.
     */
    public SupportTapped() {
        super("Verification support tapped", null, 2, null);
    }
}
