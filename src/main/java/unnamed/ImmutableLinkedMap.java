/*
 * Insertion-ordered map that rejects null keys and values and can be frozen: makeImmutable clears
 * a flag that put, putAll, putAllSafely, remove and clear check before changing anything. equals
 * and hashCode compare and hash byte[] values by content, so two maps holding equal arrays match.
 * A shared frozen EMPTY instance serves as the empty map.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {
	public static final ImmutableLinkedMap EMPTY;
	public boolean mutable = true;

	public static <K, V> ImmutableLinkedMap<K, V> empty() {
		return EMPTY;
	}

	public final ImmutableLinkedMap<K, V> copy() {
		// Both branches build a new instance whose flag starts true, so a copy is mutable even
		// when this map is frozen.
		return isEmpty() ? new ImmutableLinkedMap<>() : new ImmutableLinkedMap<>(this);
	}

	public final void makeImmutable() {
		mutable = false;
	}

	public final boolean isMutable() {
		return mutable;
	}

	/**
	 * Throws UnsupportedOperationException once makeImmutable has run.
	 */
	public final void checkMutable() {
		if (!mutable) {
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public final void clear() {
		checkMutable();
		super.clear();
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		// An empty map returns Collections.emptySet instead of the live entry view.
		return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() :  super.entrySet();
	}

	public final void putAllSafely(ImmutableLinkedMap<K, V> map) {
		checkMutable();
		// The mutability check runs even when map is empty; only the putAll call is skipped.
		if (!map.isEmpty()) {
			putAll(map);
		}
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof Map)) {
			return false;
		}
		Map map = (Map) o;
		if (this == map) {
			return true;
		}
		if (size() != map.size()) {
			return false;
		}
		for (Map.Entry<K, V> entry: entrySet()) {
			if (!map.containsKey(entry.getKey())) {
				return false;
			}
			Object value = entry.getValue();
			Object otherValue = map.get(entry.getKey());
			// byte arrays are compared by content
			if (value instanceof byte[] && otherValue instanceof byte[]) {
				if (!Arrays.equals((byte[])value, (byte[])otherValue)) {
					return false;
				}
			} else if (!value.equals(otherValue)) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		for (Map.Entry<K, V> entry: entrySet()) {
			K k = entry.getKey();
			V v = entry.getValue();
			// Sums key-hash XOR value-hash over all entries. Byte arrays are hashed by content so
			// the result agrees with equals.
			hash += (hashCodeOf(k) ^ hashCodeOf(v));
		}
		return hash;
	}

	public static int hashCodeOf(Object obj) {
		if (obj instanceof byte[]) {
			return InternalUtil.hashBytes((byte[]) obj);
		}
		if (obj instanceof ProtoEnum) {
			throw new UnsupportedOperationException();
		}
		return obj.hashCode();
	}

	@Override
	public final V put(K key, V value) {
		checkMutable();
		InternalUtil.checkNotNull(key);
		InternalUtil.checkNotNull(value);
		return super.put(key, value);
	}

	@Override
	public final void putAll(Map<? extends K, ? extends V> map) {
		checkMutable();
		for (K key: map.keySet()) {
			InternalUtil.checkNotNull(key);
			// Every entry is checked before super.putAll inserts any of them.
			InternalUtil.checkNotNull(map.get(key));
		}
		super.putAll(map);
	}

	@Override
	public final V remove(Object key) {
		checkMutable();
		return super.remove(key);
	}

	public ImmutableLinkedMap() {
	}

	public ImmutableLinkedMap(Map<K, V> map) {
		super(map);
	}

	static {
		ImmutableLinkedMap map = new ImmutableLinkedMap();
		EMPTY = map;
		// Frozen right after creation, so the shared empty map throws on put, putAll, remove and
		// clear.
		map.mutable = false;
	}
}
