package unnamed;

/**
 * A listener of the ads code that a SetWrapper holds (plain; its callers only name it).
 */
public interface WrappedListener {
}
