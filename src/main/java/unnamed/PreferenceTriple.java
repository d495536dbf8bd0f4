/*
 * Holds a Long under key 0 and two Booleans under keys 1 and 2. The constructor fills them from a
 * string through StringMapStore.parse, and toMap writes them back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class PreferenceTriple extends StringMapStore<Integer, Object> {
    public Boolean flagOne;
    public Boolean flagTwo;
    public Long number;

    @Override
    public final void load(String str) {
        HashMap map = StringMapStore.parse(str);
        // When parse returns null, all three fields stay null.
        if (map != null) {
            this.number = (Long) map.get(0);
            this.flagOne = (Boolean) map.get(1);
            this.flagTwo = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> hashMap = new HashMap();
        hashMap.put(0, this.number);
        hashMap.put(1, this.flagOne);
        hashMap.put(2, this.flagTwo);
        return hashMap;
    }

    public PreferenceTriple(String str) {
        load(str);
    }
}
