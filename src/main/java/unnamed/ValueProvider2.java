package unnamed;

/**
 * Provides values of type T.
 */
public interface ValueProvider2<T> {
}
