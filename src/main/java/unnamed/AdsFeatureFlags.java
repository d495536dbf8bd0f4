package unnamed;

/**
 * The ads feature flag that FutureCollector reads. No file of the tree gives its key or default, so
 * it is not defined here.
 */
public final class AdsFeatureFlags {
    /**
     * Null until set elsewhere; reading it before then throws.
     */
    public static ar3<Boolean> signalRuntimeLogging;
}
