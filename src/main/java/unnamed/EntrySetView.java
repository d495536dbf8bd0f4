/*
 * Presents the fields of a DataMap's target object as a set of name/value entries, where a field
 * counts as present only when its value is non-null.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet<Map.Entry<String, Object>> {
	public final DataMap owner;

	public EntrySetView(DataMap parent) {
		this.owner = parent;
	}
	/**
	 * Sets every named field to null instead of removing anything, which makes size() report zero
	 * afterwards.
	 */
	public final void clear() {
		Iterator<String> iterator = owner.classInfo.names.iterator();
		while (iterator.hasNext()) {
			owner.classInfo.getFieldInfo(iterator.next()).setValue(owner.target, null);
		}
	}
	/**
	 * Counts only non-null fields. With three names and one null value the result is 2.
	 */
	public final int size() {
		Iterator<String> iterator = owner.classInfo.names.iterator();
		int n = 0;
		while (iterator.hasNext()) {
			if (owner.classInfo.getFieldInfo(iterator.next()).getValue(owner.target) != null) {
				n++;
			}
		}
		return n;
	}
	/**
	 * Stops at the first non-null field.
	 */
	public final boolean isEmpty() {
		for (String str: owner.classInfo.names) {
			if (owner.classInfo.getFieldInfo(str).getValue(owner.target) != null) {
				return false;
			}
		}
		return true;
	}

	public final Iterator<Map.Entry<String, Object>> iterator() {
		return new EntryIterator(owner);
	}
}
