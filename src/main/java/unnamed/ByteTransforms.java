package unnamed;

/**
 * Marks the synthetic constructor of ByteArrayCopier; never instantiated.
 */
public final class ByteTransforms {
    /**
     * The constructor is private, so no instance exists.
     */
    private ByteTransforms() {
    }
}
