package unnamed;

/**
 * Tracks the ads service's loads (plain; its callers only name it).
 */
public interface AdLoadTracker {
}
