package unnamed;

/**
 * A list of values of type T.
 */
public interface TypedList<T> {
}
