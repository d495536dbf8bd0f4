package unnamed;

/**
 * The ads experiment-id flag that ExperimentIdCollector's getSecondaryFlags lists. No file of the
 * tree gives its key or default, so none is defined here.
 */
public final class SecondaryFlags {
    /**
     * Null until assigned; calls on it before then throw NullPointerException.
     */
    public static ConfigFlag<String> a;
}
