/*
 * Forwards iteration to the iterator of the list that UnmodifiableLazyStringList.unwrap returns.
 * That iterator is taken once, at construction, so the wrapper's strings can be read but never
 * removed through it.
 */
package unnamed;

import java.util.Iterator;

/**
 * Read-only iterator over the strings of an UnmodifiableLazyStringList; removal is refused.
 */
public final class ReadOnlyStringIterator implements Iterator<String> {
    public final Iterator<String> iter;

    public ReadOnlyStringIterator(UnmodifiableLazyStringList owner) {
        this.iter = UnmodifiableLazyStringList.unwrap(owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iter.hasNext();
    }

    @Override
    public final String next() {
        return iter.next();
    }

    @Override
    public final void remove() {
        // Removal is refused even where the wrapped iterator would allow it.
        throw new UnsupportedOperationException();
    }
}
