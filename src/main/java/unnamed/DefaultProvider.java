package unnamed;

/**
 * The default provider ProviderHolder hands out.
 */
public final class DefaultProvider {}
