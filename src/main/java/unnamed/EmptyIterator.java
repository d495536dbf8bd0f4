package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator with no elements; EmptyCollections shares one instance.
 */
public final class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        // The Iterator contract requires this exception once hasNext is false.
        throw new NoSuchElementException();
    }
}
