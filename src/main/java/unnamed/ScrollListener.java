package unnamed;

/**
 * Told each time the ad's container scrolls.
 */
public interface ScrollListener {
    /**
     * Called once for each scroll, with the bounds shown after it.
     */
    void onScrollChanged(ScrollEvent event);
}
