/*
 * Presents the entries of a SortedEntryMap as a set whose operations go straight to that map.
 * Membership checks the key's mapped value against the entry's value. add inserts through putEntry
 * only when that pair is absent, and remove deletes the key only when both key and value match.
 * Size and clearing come from the map, and iteration uses an EntryIterator2 over it.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * A {@link AbstractSet} view of the {@link Map.Entry}s of a {@link SortedEntryMap}.
 */
public class MapEntrySet extends AbstractSet {

  public final SortedEntryMap map;

  public MapEntrySet(SortedEntryMap map) {
    this.map = map;
  }

  @Override
  public void clear() {
    this.map.clear();
  }

  @Override
  public boolean contains(Object object) {
    // An argument that is not a Map.Entry throws ClassCastException. A null mapped value matches
    // only a null entry value.
    final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) object;
    final Object key = entry.getKey();
    final Object result = this.map.get(key);
    return result == entry.getValue() || (result != null && result.equals(entry.getValue()));
  }

  @Override
  public Iterator iterator() {
    return new EntryIterator2(map, null);
  }

  @Override
  public boolean add(
      Object object) {
    final Map.Entry<Comparable, Object> entry = (Map.Entry<Comparable, Object>) object;
    // An entry whose key exists with a different value counts as absent, so add calls putEntry for
    // it and returns true.
    if (!contains(entry)) {
      this.map.putEntry(entry.getKey(), entry.getValue());
      return true;
    }
    return false;
  }

  @Override
  public boolean remove(Object object) {
    final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) object;
    if (this.contains(entry)) {
      this.map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public int size() {
    return this.map.size();
  }

  public MapEntrySet(SortedEntryMap map, AccessMarker marker) {
    this(map);
  }
}
