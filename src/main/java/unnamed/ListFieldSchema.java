/*
 * ListSchema for list fields addressed by an object and a long offset j. Lists are fetched through
 * gt.G, and replacement lists are passed to gt.f with the same object and offset. getList returns
 * a modifiable list, swapping in a copy when needed. mergeList appends obj2's list to obj's list,
 * and makeImmutable freezes the fetched list in place.
 */
package unnamed;

import java.util.List;

public final class ListFieldSchema extends ListSchema {
    public ListFieldSchema() {
        super(null);
    }

    public static <E> ProtoMutableList<E> getMutableList(Object obj, long j) {
        return (ProtoMutableList) com.google.android.gms.internal.ads.gt.G(obj, j);
    }

    @Override
    public final <L> List<L> getList(Object obj, long j) {
        ProtoMutableList mutableList = getMutableList(obj, j);
        if (!mutableList.isModifiable()) {
            // For example, an unmodifiable list of 4 is copied with capacity 8.
            int size = mutableList.size();
            // Grow to double the size (at least 10) when making a modifiable copy
            ProtoMutableList copy = mutableList.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
            com.google.android.gms.internal.ads.gt.f(obj, j, copy);
            return copy;
        }
        return mutableList;
    }

    @Override
    public final <E> void mergeList(Object obj, Object obj2, long j) {
        ProtoMutableList protobufList;
        ProtoMutableList mutableList = getMutableList(obj, j);
        ProtoMutableList mutableList2 = getMutableList(obj2, j);
        int size = mutableList.size();
        int size2 = mutableList2.size();
        // When either side is empty, no copy is made: the non-empty list, or obj2's list if both
        // are empty, is passed to gt.f for obj as it is, so obj may share obj2's list object.
        if (size <= 0 || size2 <= 0) {
            protobufList = size > 0 ? mutableList : mutableList2;
        } else {
            protobufList = mutableList;
            if (!mutableList.isModifiable()) {
                // Capacity size + size2, for example 3 + 2 = 5, holds the merged elements without
                // growing again.
                protobufList = mutableList.mutableCopyWithCapacity(size2 + size);
            }
            protobufList.addAll(mutableList2);
        }
        com.google.android.gms.internal.ads.gt.f(obj, j, protobufList);
    }

    @Override
    public final void makeImmutable(Object obj, long j) {
        getMutableList(obj, j).makeImmutable();
    }

    public ListFieldSchema(AccessMarker marker) {
        this();
    }
}
