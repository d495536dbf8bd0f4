/*
 * Wraps an iterator over map entries so that an entry whose value is a LazyField comes back inside
 * a LazyEntry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> iterator;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        Map.Entry<K, Object> entry = iterator.next();
        // Only the value's type decides; any other value, null included, returns the original
        // entry.
        if (entry.getValue() instanceof LazyField) {
            return new LazyEntry<>(entry, null);
        }
        return entry;
    }

    @Override
    public void remove() {
        // Removal goes to the wrapped iterator.
        iterator.remove();
    }
}
