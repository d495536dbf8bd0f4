/*
 * Makes the ListIterator write operations add and set always throw UnsupportedOperationException,
 * and, being final, subclasses cannot re-enable them.
 */
package unnamed;

import java.util.ListIterator;

public abstract class ImmutableListIterator<E> extends rf7<E> implements ListIterator<E> {
    @Override @Deprecated public final void add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override @Deprecated public final void set(E element) {
        throw new UnsupportedOperationException();
    }
}
