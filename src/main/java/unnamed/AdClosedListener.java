package unnamed;

/**
 * A listener of an ad's closing (its callers only name it).
 */
public interface AdClosedListener {
}
