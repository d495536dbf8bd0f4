package unnamed;

/**
 * The options of an ad view (plain; its callers only name it).
 */
public interface AdViewOptions {
}
