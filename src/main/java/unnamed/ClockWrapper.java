package unnamed;

/**
 * Wraps the ads code's clock (plain; its callers only create it).
 */
public final class ClockWrapper {
    public final Clock2 clock;

    /**
     * The clock is fixed at creation; the field is final.
     */
    public ClockWrapper(Clock2 clock) {
        this.clock = clock;
    }
}
