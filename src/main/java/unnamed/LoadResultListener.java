package unnamed;

/**
 * Told whether the ad web view loaded.
 */
public interface LoadResultListener {
    /**
     * Called with false when the load failed.
     */
    void onLoadResult(boolean loaded);
}
