package unnamed;

/**
 * Told when an ad has made an impression.
 */
public interface AdImpressionListener {
    /**
     * Takes no arguments; which ad it was is for the listener to know.
     */
    void onAdImpression();
}
