package unnamed;

/**
 * Hands out what a VideoPauseFunction gives back once its player is paused.
 */
public interface VideoSource {
    /**
     * It returns Object, so callers cast to what the pause function gives.
     */
    Object get();
}
