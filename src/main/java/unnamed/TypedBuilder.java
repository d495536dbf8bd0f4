package unnamed;

/**
 * A builder of one component of the ads code (plain; its callers only name it).
 */
public interface TypedBuilder<T> {
}
