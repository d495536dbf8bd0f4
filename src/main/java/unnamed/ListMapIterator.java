/*
 * Iterates a ListMap by first returning every entry of its map and then the items of its list from
 * last to first. The map's iterator is created on first use, and remove is not supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ListMapIterator implements Iterator {
	public Iterator entryIterator;
	public final ListMap owner;
	public int listIndex;

	public final Iterator getEntryIterator() {
		if (this.entryIterator == null) {
			this.entryIterator = ListMap.getMap(this.owner).entrySet().iterator();
		}

		return this.entryIterator;
	}

	@Override
	public final boolean hasNext() {
		int index = this.listIndex;
		// listIndex is the count of list items not yet returned. With a size-3 list, next yields
		// get(2), get(1) and get(0), and at 0 only the map decides.
		return index > 0 && index <= ListMap.getList(this.owner).size() || this.getEntryIterator().hasNext();
	}

	@Override
	public final Object next() {
		// The map is drained first, and each list item is cast to Map.Entry.
		return (Map.Entry) (this.getEntryIterator().hasNext() ? this.getEntryIterator().next() : ListMap.getList(this.owner).get(--this.listIndex));
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	public ListMapIterator(ListMap owner) {
		this.owner = owner;
		this.listIndex = ListMap.getList(owner).size();
	}
}
