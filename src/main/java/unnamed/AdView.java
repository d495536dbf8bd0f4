package unnamed;

/**
 * A JavaScript engine of the ads code as its listeners see it: something that is destroyed once
 * it is no longer used.
 */
public interface AdView {
    /**
     * Call once; do not use the engine after it.
     */
    void destroy();
}
