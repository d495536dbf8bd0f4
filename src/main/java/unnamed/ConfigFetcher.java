package unnamed;

/**
 * Fetches the ads code's config (plain; its callers only name it).
 */
public interface ConfigFetcher {
}
