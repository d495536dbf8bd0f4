/*
 * Compute-once cache. getOrCreate holds the map's lock while it checks the map and calls create,
 * so create runs at most once per key unless it throws. Null results are cached too, because
 * containsKey decides.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class MemoizingCache<K, V> {
    public final Map<K, V> cache = new HashMap();

    public final V getOrCreate(K key) {
        V result;
        Map lock = cache;
        synchronized (lock) {
            if (this.cache.containsKey(key)) {
                result = (V) this.cache.get(key);
            } else {
                result = this.create(key);
                this.cache.put(key, result);
            }
        }

        return result;

    }

    public abstract V create(K key);
}
