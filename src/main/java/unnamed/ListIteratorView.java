/*
 * Read-only ListIterator over the list that LazyStringListView.unwrap returns for the owner.
 * Moving and index queries go straight to that list's own iterator. add, remove and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorView implements ListIterator {

    public final LazyStringListView owner;
    public ListIterator<String> delegate;
    /**
     * Only records the starting position; the delegate tracks the current one.
     */
    public final int startIndex;

    public ListIteratorView(LazyStringListView owner, int index) {
        this.owner = owner;
        this.startIndex = index;
        // The delegate starts at index, so the first next() returns the element at index and the
        // first previous() returns the one before it. An index outside 0 to size throws
        // IndexOutOfBoundsException from listIterator.
        this.delegate = LazyStringListView.unwrap(owner).listIterator(index);
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
