package unnamed;

/**
 * A listener the ads code binds to its executor (plain; its callers only name it).
 */
public interface BoundListener {
}
