/*
 * Helper for values held in ImmutableLinkedMap. It can freeze a map, view it as a Map, merge two
 * maps, and add up a serialized size over every entry. mergeMaps copies the target first when it
 * is immutable, so a frozen map is never changed in place.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldOperations implements MapFieldSupport {
    @Override
    public final Object toImmutable(Object object) {
        ((ImmutableLinkedMap) object).makeImmutable();
        return object;
    }

    @Override
    public final Map<?, ?> asMap(Object object) {
        return (ImmutableLinkedMap) object;
    }

    @Override
    public final MapEntryMetadata<?, ?> getMetadata(Object object) {
        return ((com.google.android.gms.internal.firebase_ml.ab) object).d();
    }

    @Override
    public final Object mergeMaps(Object object, Object object2) {
        ImmutableLinkedMap target = (ImmutableLinkedMap) object;
        ImmutableLinkedMap source = (ImmutableLinkedMap) object2;
        // An empty source returns the target object unchanged, with no copy made.
        if (!source.isEmpty()) {
            if (!target.isMutable()) {
                target = target.copy();
            }
            target.putAllSafely(source);
        }
        return target;
    }

    @Override
    public final int computeSerializedSize(int i, Object object, Object object2) {
        ImmutableLinkedMap map = (ImmutableLinkedMap) object;
        com.google.android.gms.internal.firebase_ml.ab entryType = (com.google.android.gms.internal.firebase_ml.ab) object2;
        // An empty map gives size 0; otherwise the size is the sum of what entryType.c returns for
        // each key and value under field number i.
        if (map.isEmpty()) {
            return 0;
        }
        int size = 0;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            size += entryType.c(i, entry.getKey(), entry.getValue());
        }
        return size;
    }
}
