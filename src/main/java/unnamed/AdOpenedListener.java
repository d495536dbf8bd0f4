package unnamed;

/**
 * A listener of an ad's opening (its callers only name it).
 */
public interface AdOpenedListener {
}
