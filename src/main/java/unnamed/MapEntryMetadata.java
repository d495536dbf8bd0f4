package unnamed;

/**
 * Describes the key and value types of a map field's entries.
 */
public final class MapEntryMetadata<K, V> {
}
