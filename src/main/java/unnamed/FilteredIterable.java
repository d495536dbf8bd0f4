/*
 * Exposes a SortedEntryMap as a MapEntrySet; every iterator() call returns a fresh SourceIterator
 * over that same map.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterable extends MapEntrySet {
    public final SortedEntryMap source;

    public FilteredIterable(SortedEntryMap source) {
        super(source, null);
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(this.source, null);
    }

    public FilteredIterable(SortedEntryMap source, AccessMarker marker) {
        this(source);
    }
}
