package unnamed;

/**
 * Holds one eagerly created InterstitialStringProvider, returned by every getInstance call.
 */
public final class ServiceHolder {
    public static final InterstitialStringProvider instance = new InterstitialStringProvider();

    public static InterstitialStringProvider getInstance() {
        return instance;
    }
}
