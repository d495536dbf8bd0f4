package unnamed;

/**
 * The phenotype flag whose value ClockProvider and FlagSupplier read. No file of the tree gives its
 * key or default, so it is not defined here.
 */
public final class FlagDefinitions {
    /**
     * Static and mutable; ClockProvider and FlagSupplier see whatever was assigned last.
     */
    public static TypedFlag<Long> longFlag;
}
