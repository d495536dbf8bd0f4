/*
 * Wraps a map-entry iterator. next() returns entries whose value is a LazyField wrapped in a
 * LazyEntry and returns other entries as they are. hasNext and remove pass straight through to the
 * underlying iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K>
        implements Iterator
    {
        public Iterator<Map.Entry<K, Object>> iterator;

        public EntryIterator(Iterator<Map.Entry<K, Object>> iterator)
        {
            this.iterator = iterator;
        }

        @Override
        public final boolean hasNext()
        {
            return this.iterator.hasNext();
        }

        @Override
        public final Object next()
        {
            Map.Entry entry = iterator.next();
            // The check runs per entry, so one pass can return a mix of raw entries and LazyEntry
            // wrappers.
            if(entry.getValue() instanceof LazyField){
                return new LazyEntry<>(entry, null);
            }
            else{
                return entry;
            }
        }

        @Override
        public final void remove()
        {
            iterator.remove();
        }
    }
