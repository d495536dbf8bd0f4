package unnamed;

/**
 * Handles an ad's clicks (plain; its callers only name it).
 */
public interface AdClickHandler {
}
