/*
 * A ListIterator over the list that UnmodifiableLazyStringList.unwrap returns for the owner,
 * starting at the given position. Movement and index queries go to that inner iterator. add, set
 * and remove always throw UnsupportedOperationException, so the list cannot be changed through
 * this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    /**
     * Only the starting position; the current position is tracked by iter, and this value is never
     * read again.
     */
    public final int index;
    public ListIterator<String> iter;
    public final UnmodifiableLazyStringList owner;

    public ReadOnlyStringListIterator(UnmodifiableLazyStringList unmodifiableLazyStringList, int i) {
        this.owner = unmodifiableLazyStringList;
        this.index = i;
        // Per the List contract, listIterator throws IndexOutOfBoundsException when i is below 0
        // or above the list's size.
        this.iter = UnmodifiableLazyStringList.unwrap(unmodifiableLazyStringList).listIterator(i);
    }

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iter.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iter.hasPrevious();
    }

    @Override
    public final String next() {
        return this.iter.next();
    }

    @Override
    public final int nextIndex() {
        return this.iter.nextIndex();
    }

    @Override
    public final String previous() {
        return this.iter.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iter.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}
