package unnamed;

/**
 * The overlay a video player draws over its ad, which moves with the ad's bounds.
 */
public interface VideoOverlay {
    /**
     * left and top give the overlay's new position; animate chooses whether the move is animated.
     */
    void moveTo(int left, int top, boolean animate);
}
