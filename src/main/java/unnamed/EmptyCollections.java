/*
 * Holds one shared empty iterator and one shared empty iterable, and the accessors return those
 * same instances. emptyIterable casts its instance to the caller's element type without a check.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyCollections {
    public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
    public static final Iterable<Object> EMPTY_ITERABLE = new EmptyIterable();

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }
}
