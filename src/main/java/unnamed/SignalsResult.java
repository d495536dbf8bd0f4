package unnamed;

/**
 * The result of a signals load, which ReadyListener extends (plain; its callers only name it).
 */
public interface SignalsResult {
}
