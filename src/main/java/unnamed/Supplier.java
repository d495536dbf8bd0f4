package unnamed;

/**
 * Supplies a value, reading it again on each call (measurement's flag value supplier).
 */
public interface Supplier<V> {
    V get();
}
