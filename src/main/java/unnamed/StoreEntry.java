package unnamed;

/**
 * One entry of a KeyValueStore.
 */
public final class StoreEntry {
}
