/*
 * Contract for a store keyed by strings: list entries, check, add and remove.
 */
package unnamed;

import java.util.List;

public interface KeyValueStore {
    List<String> getEntries(String str);

    boolean contains(String str);

    void put(StoreEntry entry);

    boolean remove(String str);
}
