package unnamed;

/**
 * Handles one ad request in a web view (plain; its callers only name it).
 */
public interface AdRequestHandler {
}
