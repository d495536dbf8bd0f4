/*
 * Iterable with no elements; each iterator comes from EmptyCollections.emptyIterator.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable2 implements Iterable<Object> {

    @Override
    public final Iterator<Object> iterator() {
        return EmptyCollections.emptyIterator();
    }
}
