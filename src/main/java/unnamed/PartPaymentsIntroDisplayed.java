package unnamed;

/**
 * Part payments intro screen was displayed.
 */
public final class PartPaymentsIntroDisplayed extends AnalyticsEvent {
    /**
     * Shared singleton instance. The super call passes the event name with null, 2 and null as the
     * remaining arguments.
     */
    public static final PartPaymentsIntroDisplayed INSTANCE = new PartPaymentsIntroDisplayed();

    public PartPaymentsIntroDisplayed() {
        super("Part payments intro screen displayed", null, 2, null);
    }
}
