package unnamed;

/**
 * Listener of an ad display controller (plain; its callers only name it).
 */
public interface AdControllerListener {
}
