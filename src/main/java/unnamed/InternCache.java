/*
 * Interns strings through a bounded, access-ordered map, so that repeated names come back as one
 * canonical instance. It holds at most 100 entries and evicts the least recently used one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InternCache extends LinkedHashMap<String, String> {
    public static final InternCache INSTANCE = new InternCache();

    public InternCache() {
        // true selects access order: get() moves an entry to the end, so eviction drops the entry
        // read least recently.
        super(100, 0.8f, true);
    }

    /**
     * Synchronized because LinkedHashMap is not thread-safe, and in access order even get()
     * changes the map.
     */
    public synchronized String intern(String name) {
        String result = get(name);

        if (result == null) {
            result = name.intern();
            put(result, result);
        }

        return result;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<String, String> eldest) {
        // Runs after each put; when a 101st entry arrives, the eldest one is removed.
        return size() > 100;
    }
}
