/*
 * Iterates a SortedEntryMap in descending key order through its static accessors for the entry
 * list and overflow map. The overflow iterator is built on first use, and an index into the entry
 * list counts down from the list's size.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Walks a SortedEntryMap from its largest key down: the overflow entries first, then the array
 * entries (protobuf's SmallSortedMap.DescendingEntryIterator); FilteredIterable hands it out.
 */
public final class SourceIterator implements Iterator<Map.Entry<Object, Object>> {
    public final SortedEntryMap map;
    public int position;
    public Iterator<Map.Entry<Object, Object>> overflowIterator;

    public SourceIterator(SortedEntryMap map) {
        this.map = map;
        this.position = SortedEntryMap.entryList(map).size();
    }

    public SourceIterator(SortedEntryMap map, AccessMarker marker) {
        this(map);
    }

    public Iterator<Map.Entry<Object, Object>> getOverflowIterator() {
        if (overflowIterator == null) {
            // The cast holds because SortedEntryMap creates its overflow map as a TreeMap; its
            // descending view yields the largest keys first.
            overflowIterator = ((TreeMap<Object, Object>) SortedEntryMap.overflowEntries(map)).descendingMap().entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public boolean hasNext() {
        return (position > 0 && position <= SortedEntryMap.entryList(map).size()) || getOverflowIterator().hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        if (getOverflowIterator().hasNext()) {
            return getOverflowIterator().next();
        }
        // Pre-decrement, since position sits one past the next entry: with 3 array entries the
        // calls read indexes 2, 1 and 0.
        return SortedEntryMap.entryList(map).get(--position);
    }
}
