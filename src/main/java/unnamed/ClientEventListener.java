package unnamed;

/**
 * A listener of the ads client's events that the ads module binds to an executor (plain; its
 * callers only name it).
 */
public interface ClientEventListener {
}
