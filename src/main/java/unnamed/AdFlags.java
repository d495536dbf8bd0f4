package unnamed;

/**
 * The ads flags whose values the copies read. No file of the tree gives their keys or defaults, so
 * none is defined here.
 */
public final class AdFlags {
    /**
     * Null until assigned elsewhere; reading one before then throws NullPointerException.
     */
    public static Flag<Boolean> SETTINGS_INIT_ENABLED;
    public static Flag<Boolean> AD_ID_SIGNALS_ENABLED;
    public static Flag<Long> AD_ID_SIGNALS_TIMEOUT_MS;
    public static Flag<Boolean> optionalSignalsEnabled;
    public static Flag<Long> longFlag;
    public static Flag<Boolean> USING_EXTRACTOR_STREAM;
    public static Flag<Long> signalsTimeoutMillis;
}
