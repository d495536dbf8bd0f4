package unnamed;

/**
 * Something that is released once it is no longer used.
 */
public interface Releasable {
    /**
     * After dispose the object is not to be used again.
     */
    void dispose();
}
