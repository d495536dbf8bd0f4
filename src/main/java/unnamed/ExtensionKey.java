package unnamed;

/**
 * The key of an extension in ExtensionRegistryLite: the containing message's default instance
 * (by identity) and the field number.
 */
public final class ExtensionKey {
    private final Object containingType;
    private final int number;

    public ExtensionKey(Object containingType, int number) {
        this.containingType = containingType;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        // The containing type is compared by identity, so equal but distinct instances give
        // different keys.
        return other instanceof ExtensionKey && containingType == ((ExtensionKey) other).containingType
                && number == ((ExtensionKey) other).number;
    }

    @Override
    public int hashCode() {
        // Identity hash to match equals. For example, hash 3 and number 5 give 196610.
        return System.identityHashCode(containingType) * 65535 + number;
    }
}
