package unnamed;

/**
 * A source of values of type T.
 */
public interface ValueSource<T> {
    T get();

    /** The int a source of Integers gives. */
    static int readValue(ValueSource<Integer> source) {
        // This unboxes the Integer, so a null from get() throws NullPointerException.
        return source.get();
    }
}
