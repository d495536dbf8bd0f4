package unnamed;

/**
 * Supplies a flag's value, reading it again on each call.
 */
public interface FlagValueSupplier<V> {
    /**
     * Keep the supplier, not a value, so each read sees the flag's current value.
     */
    V get();
}
