package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that holds its first entries, sorted by key, in an array list and the rest in an
 * overflow map (protobuf's SmallSortedMap, which is package-private). MapEntrySet is its entry
 * set, EntryIterator2 walks it.
 */
public class SortedEntryMap extends AbstractMap<Object, Object> {
    /**
     * Keys that sort into the first 16 positions stay in the array list, and the rest overflow.
     */
    static final int ARRAY_SIZE = 16;

    final List<Map.Entry<Object, Object>> entryList = new ArrayList<>();
    final Map<Object, Object> overflowEntries = new TreeMap<>();
    /**
     * Once set, every mutator that calls checkMutable throws UnsupportedOperationException.
     */
    boolean immutable;

    public static List<Map.Entry<Object, Object>> entryList(SortedEntryMap map) {
        return map.entryList;
    }

    public static Map<Object, Object> overflowEntries(SortedEntryMap map) {
        return map.overflowEntries;
    }

    public static void checkMutable(SortedEntryMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Removes the array entry at index; the first overflow entry moves up into the array. */
    public static Object removeEntryAt(SortedEntryMap map, int index) {
        checkMutable(map);
        Object value = map.entryList.remove(index).getValue();
        if (!map.overflowEntries.isEmpty()) {
            Iterator<Map.Entry<Object, Object>> iterator = map.overflowEntries.entrySet().iterator();
            // The overflow's smallest key moves up, so the array keeps the smallest keys. It is
            // copied because the TreeMap entry is removed next.
            map.entryList.add(new SimpleEntry<>(iterator.next()));
            iterator.remove();
        }
        return value;
    }

    /** Puts the value under key, in the array while the key sorts among its first entries. */
    @SuppressWarnings("unchecked")
    public Object putEntry(Comparable key, Object value) {
        checkMutable(this);
        int low = 0;
        int high = entryList.size() - 1;
        while (low <= high) {
            // Unsigned shift keeps the midpoint right even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int cmp = key.compareTo(entryList.get(mid).getKey());
            if (cmp == 0) {
                // An existing key keeps its slot, and its old value is returned.
                return entryList.get(mid).setValue(value);
            }
            if (cmp < 0) {
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // low is where the key would sit. Past the array's last slot, it goes to the overflow.
        if (low >= ARRAY_SIZE) {
            return overflowEntries.put(key, value);
        }
        if (entryList.size() == ARRAY_SIZE) {
            // A full array pushes its largest entry into the overflow to make room.
            Map.Entry<Object, Object> last = entryList.remove(ARRAY_SIZE - 1);
            overflowEntries.put(last.getKey(), last.getValue());
        }
        entryList.add(low, new SimpleEntry<>(key, value));
        // A new key gives null, as Map.put does for an absent key.
        return null;
    }

    @Override
    public Object put(Object key, Object value) {
        // Keys must be Comparable, or this throws ClassCastException.
        return putEntry((Comparable) key, value);
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public void clear() {
        checkMutable(this);
        entryList.clear();
        overflowEntries.clear();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new MapEntrySet(this);
    }
}
