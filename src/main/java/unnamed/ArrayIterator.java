/*
 * Walks a fixed array front to back without changing it, with index naming the slot that next()
 * returns. next() past the end throws NoSuchElementException, and remove() always refuses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T>, KMappedMarker {
    public final T[] array;
    public int index;

    public ArrayIterator(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        T t;
        // The index is advanced before the read; if the read fails, the catch steps it back so the
        // iterator stays at array.length and hasNext() keeps returning false.
        try {
            T[] tArr = this.array;
            int i = this.index;
            this.index = i + 1;
            t = tArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
        return t;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
