package unnamed;

/**
 * Iterates an UnmodifiableStringList's strings from the first; changes are not supported.
 */
public final class UnmodifiableStringIterator extends UnmodifiableStringListIterator {
    public UnmodifiableStringIterator(UnmodifiableStringList list) {
        // It starts before index 0, so next() gives the first string.
        super(list, 0);
    }
}
