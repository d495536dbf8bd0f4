package unnamed;

/**
 * Told of a video player's events (plain; its callers only name it).
 */
public interface PlayerListener {
}
