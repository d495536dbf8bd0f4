package unnamed;

/**
 * A listener a ListenerSetModule binds to an executor (plain; its callers only name it).
 */
public interface ProvidedListener {
}
