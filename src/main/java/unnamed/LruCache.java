/*
 * A size-bounded cache that drops the least recently used entries. Its LinkedHashMap keeps access
 * order, so get and put move an entry to the end and the first entry is always the least recently
 * used. Subclasses may override sizeOf, which defaults to 1 per entry, and onEntryRemoved, which
 * hears of evicted, rejected and replaced values but not of remove().
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public long size;
    /**
     * Initial capacity 100 and load factor 0.75; the true flag selects access order over insertion
     * order.
     */
    public final Map<T, Y> map = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;

    public LruCache(long j) {
        this.maxSize = j;
    }

    public final void trimToSize() {
        evict(this.maxSize);
    }

    public void evictAll() {
        evict(0);
    }

    public synchronized Y get(T t) {
        return this.map.get(t);
    }

    public synchronized long maxSize() {
        return this.maxSize;
    }

    public synchronized Y put(T t, Y y) {
        long sizeOf = (long) sizeOf(y);
        // A value as large as maxSize or larger is never stored: it is reported through
        // onEntryRemoved and null is returned, and any existing entry for that key stays.
        if (sizeOf >= this.maxSize) {
            onEntryRemoved(t, y);
            return null;
        }
        if (y != null) {
            this.size += sizeOf;
        }
        Y put = this.map.put(t, y);
        if (put != null) {
            this.size -= (long) sizeOf(put);
            if (!put.equals(y)) {
                onEntryRemoved(t, put);
            }
        }
        trimToSize();
        return put;
    }

    public synchronized Y remove(T t) {
        Y remove;
        remove = this.map.remove(t);
        if (remove != null) {
            this.size -= (long) sizeOf(remove);
        }
        return remove;
    }

    public void onEntryRemoved(T t, Y y) {
    }

    public int sizeOf(Y y) {
        return 1;
    }

    // Removes least recently used entries until the total size is at most the given limit
    public synchronized void evict(long j) {
        // Example with maxSize 3 and sizeOf 1: after putting a, b and c and then calling get(a),
        // putting d raises the size to 4, so b, which is now first, is removed.
        while (this.size > j) {
            Iterator<Map.Entry<T, Y>> iterator = this.map.entrySet().iterator();
            Map.Entry<T, Y> next = iterator.next();
            Y value = next.getValue();
            this.size -= (long) sizeOf(value);
            T key = next.getKey();
            iterator.remove();
            onEntryRemoved(key, value);
        }
    }
}
