/*
 * Iterates a SortedEntryMap by index over its entry list, then over its overflow map's entries.
 * One position counter keeps rising past the end of the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** An iterator over the map's array entries, followed by its overflow entries. */
public final class EntryIterator2 implements Iterator {
  public final SortedEntryMap map;
  public int position;
  public boolean canRemove;

  public Iterator overflowIterator;

  public EntryIterator2(SortedEntryMap map) {
    this.map = map;
    // Starts before index 0, so the first next() reads index 0.
    position = -1;
  }

  public final Iterator getOverflowIterator() {
    // The overflow iterator is created once, on first need, and then reused.
    if (overflowIterator == null) {
      overflowIterator = SortedEntryMap.overflowEntries(map).entrySet().iterator();
    }
    return overflowIterator;
  }

  @Override
  public final boolean hasNext() {
    // An empty overflow map ends iteration without creating the overflow iterator.
    return (position + 1 < SortedEntryMap.entryList(map).size())
        || (!SortedEntryMap.overflowEntries(map).isEmpty() && getOverflowIterator().hasNext());
  }

  @Override
  public final Object next() {
    canRemove = true;
    if (++position < SortedEntryMap.entryList(map).size()) {
      return (Map.Entry) SortedEntryMap.entryList(map).get(position);
    } else {
      return (Map.Entry) getOverflowIterator().next();
    }
  }

  @Override
  public final void remove() {
    if (!canRemove) {
      throw new IllegalStateException("remove() was called before next()");
    }
    canRemove = false;

    SortedEntryMap.checkMutable(map);
    if (position < SortedEntryMap.entryList(map).size()) {
      // The post-decrement makes the following next() read this same index again.
      SortedEntryMap.removeEntryAt(map, position--);
    } else {
      getOverflowIterator().remove();
    }
  }

  public EntryIterator2(SortedEntryMap map, AccessMarker marker) {
    this(map);
  }
}
