/*
 * Read-only List view over a RawStringList. Size, get, getRaw and getUnderlyingElements all
 * delegate to the wrapped list, and both iterator kinds are built over this view. Because it only
 * extends AbstractList, any mutator such as add, set or remove throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringListView extends AbstractList implements RawStringList, RandomAccess {
    public final RawStringList delegate;

    public LazyStringListView(RawStringList delegate) {
        this.delegate = delegate;
    }

    /**
     * Gives back the wrapped list itself, so changes made through it show up in this view.
     */
    public static RawStringList unwrap(LazyStringListView lazyStringListView) {
        return lazyStringListView.delegate;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // Already unmodifiable, so the view returns itself instead of wrapping itself again.
        return this;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        // Casts the delegate's element to String, so a non-String element makes this call throw
        // ClassCastException; getRaw hands back the element without the cast.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringKeyIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new ListIteratorView(this, i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
