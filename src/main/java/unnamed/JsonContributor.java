package unnamed;

/**
 * A signal that adds its values to the request's JSON object or bundle.
 */
public interface JsonContributor<T> {
    /**
     * Adds to the target in place and returns nothing.
     */
    void contribute(T target);
}
