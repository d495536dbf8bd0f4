/*
 * Holds a low and a high Long, read from and written back to a map produced by
 * StringMapStore.parse, with keys 0 and 1.
 */
package unnamed;

import java.util.HashMap;

public final class LongRangeStore extends StringMapStore<Integer, Long> {
    public Long highValue;
    public Long lowValue;

    public LongRangeStore(String str) {
        load(str);
    }

    @Override
    public final void load(String str) {
        HashMap hashMap = StringMapStore.parse(str);
        // When parse returns null, both values keep what they held before, which is null right
        // after construction.
        if (hashMap != null) {
            this.lowValue = (Long) hashMap.get(0);
            this.highValue = (Long) hashMap.get(1);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> hashMap = new HashMap<>();
        // Null values are put into the map as they are.
        hashMap.put(0, this.lowValue);
        hashMap.put(1, this.highValue);
        return hashMap;
    }
}
