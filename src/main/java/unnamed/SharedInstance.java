package unnamed;

/**
 * The one shared instance SharedInstanceHolder hands out.
 */
public final class SharedInstance {}
