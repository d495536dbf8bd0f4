/*
 * Map field schema that treats every map object as an ImmutableLinkedMap, casting rather than
 * checking types. Maps are copy-on-write: merging into a frozen map copies it first, and
 * toImmutable freezes a map in place.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapSchemaHelper implements MapFieldSchema {

    @Override
    public final Map<?, ?> getMapFromObject(Object mapObject) {
        return (ImmutableLinkedMap) mapObject;
    }

    @Override
    public final int getSerializedSizeOfEntry(int fieldNumber, Object keyDefaultEntry, Object metadata) {
        ImmutableLinkedMap defaultEntry = (ImmutableLinkedMap) keyDefaultEntry;
        if (defaultEntry.isEmpty()) {
            return 0;
        }
        Iterator<Map.Entry<?, ?>> iterator = defaultEntry.entrySet().iterator();
        if (!iterator.hasNext()) {
            return 0;
        }
        Map.Entry<?, ?> next = iterator.next();
        next.getKey();
        next.getValue();
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isImmutable(Object mapObject) {
        return !((ImmutableLinkedMap) mapObject).isMutable();
    }

    @Override
    public final Object mergeMaps(Object destMapObject, Object srcMapObject) {
        ImmutableLinkedMap destinationMap = (ImmutableLinkedMap) destMapObject;
        ImmutableLinkedMap sourceMap = (ImmutableLinkedMap) srcMapObject;
        // An empty source returns the destination as is; otherwise a frozen destination is swapped
        // for a mutable copy, so callers must use the returned map, not the one they passed.
        if (!sourceMap.isEmpty()) {
            if (!destinationMap.isMutable()) {
                destinationMap = destinationMap.copy();
            }
            destinationMap.putAllSafely(sourceMap);
        }
        return destinationMap;
    }

    @Override
    public final Object newMapForEntry(Object defaultEntry) {
        // The default entry is ignored; copying the empty map gives a new mutable map on each
        // call.
        return ImmutableLinkedMap.empty().copy();
    }

    @Override
    public final MapEntryMetadata<?, ?> forMapMetadata(Object mapDefaultEntry) {
        throw new NoSuchMethodError();
    }

    @Override
    public final Map<?, ?> getMutableMap(Object mapObject) {
        return (ImmutableLinkedMap) mapObject;
    }

    @Override
    public final Object toImmutable(Object mutableMapObject) {
        ((ImmutableLinkedMap) mutableMapObject).makeImmutable();
        return mutableMapObject;
    }
}
