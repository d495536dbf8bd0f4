package unnamed;

/**
 * Supplies a flag's value, reading it again on each call.
 */
public interface ValueSupplier<V> {
    /**
     * The value is not cached, so two calls may return different values.
     */
    V get();
}
