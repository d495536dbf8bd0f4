/*
 * A read-only list iterator over an UnmodifiableStringList. It starts at index on the list's
 * delegate and forwards every move and index query to that iterator. remove, set and add always
 * throw UnsupportedOperationException, so the delegate cannot be changed through it.
 */
package unnamed;

import java.util.ListIterator;

/**
 * Walks an UnmodifiableStringList's strings both ways from index; changes are not supported.
 */
public class UnmodifiableStringListIterator implements ListIterator<String> {
    private final ListIterator<String> iterator;

    public UnmodifiableStringListIterator(UnmodifiableStringList list, int index) {
        // index follows ListIterator's rule: it runs from 0 to the size, where the size means
        // starting past the last element. Outside that range, listIterator throws
        // IndexOutOfBoundsException.
        this.iterator = UnmodifiableStringList.getDelegate(list).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String value) {
        throw new UnsupportedOperationException();
    }
}
