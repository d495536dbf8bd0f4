package unnamed;

/**
 * A factory that makes things for one kind of target.
 */
public interface TypedFactory<T> {
}
