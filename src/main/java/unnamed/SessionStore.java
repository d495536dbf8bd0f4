package unnamed;

/**
 * The value a SessionProviderFactory binds to the ads executor (plain; its callers only name it).
 */
public interface SessionStore {
}
