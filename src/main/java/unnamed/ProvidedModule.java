package unnamed;

/**
 * The module a ProvidesFactory2 provides from.
 */
public final class ProvidedModule {}
