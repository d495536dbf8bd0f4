package unnamed;

/**
 * A factory of one value of the ads components.
 */
public interface ValueFactory {
    /**
     * It returns Object, so callers cast to the value type they expect.
     */
    Object get();
}
