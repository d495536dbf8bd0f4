package unnamed;

/**
 * A listener notified when an ad was loaded.
 */
public interface AdLoadListener {
    /**
     * Called when the ad has finished loading
     */
    void onAdLoaded();
}
