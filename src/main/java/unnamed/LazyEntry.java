/*
 * Wraps a map entry and forwards getKey, getValue and setValue to it; the constructor ignores its
 * second argument.
 */
package unnamed;

import java.util.Map;

/**
 * A map entry whose value is a LazyField (protobuf's LazyField.LazyEntry).
 */
public class LazyEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, Object> entry;

    public LazyEntry(Map.Entry<K, Object> entry, Object unused) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        // Writes go through to the wrapped entry, and so to its map.
        return entry.setValue(value);
    }
}
