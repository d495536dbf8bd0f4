/*
 * Iterator that wraps another and converts each element through transform as next returns it.
 * hasNext and remove go straight to the wrapped iterator, so removal affects its source and
 * elements are converted lazily, one per next call.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
    @Override // java.util.Iterator
    public final T next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    public final Iterator<? extends F> delegate;

    public TransformingIterator(Iterator<? extends F> it) {
        this.delegate = com.google.android.gms.internal.ads.oi.b(it);
    }

    public abstract T transform(F f);
}
