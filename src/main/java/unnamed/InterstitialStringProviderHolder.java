package unnamed;

/**
 * Holds the one InterstitialStringProvider, created when the holder is first used.
 */
public final class InterstitialStringProviderHolder {
    /**
     * Built during class initialization, which the JVM runs once and thread-safely.
     */
    private static final InterstitialStringProvider INSTANCE = new InterstitialStringProvider();

    public static InterstitialStringProvider getInstance() {
        return INSTANCE;
    }
}
