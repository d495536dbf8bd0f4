package unnamed;

/**
 * The measurement flag whose value the clock, elapsed-time and random-id suppliers read. No file of
 * the tree gives its key or default, so it is not defined here.
 */
public final class FlagDefaults {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    public static FlagValue<Long> longFlag;
}
