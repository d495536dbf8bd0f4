package unnamed;

/**
 * The module a NullProvider is built from.
 */
public final class ProviderModule {}
