package unnamed;

/**
 * Holds a flag's value.
 */
public interface FlagHolder<T> {
    /** The flag's value. */
    T a();
}
