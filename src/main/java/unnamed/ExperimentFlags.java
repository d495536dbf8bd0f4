package unnamed;

/**
 * The measurement flag ExperimentFlagsProvider reads. No file of the tree gives its key or default,
 * so it is not defined here.
 */
public final class ExperimentFlags {
    public static FlagHolder<Long> longFlag;

    /**
     * Reads longFlag on every call and throws NullPointerException while it is unset.
     */
    public static long currentValue() {
        return longFlag.a();
    }
}
