package unnamed;

/**
 * The module a SessionProviderFactory is built from (plain; its callers only name it).
 */
public final class SessionModule {}
