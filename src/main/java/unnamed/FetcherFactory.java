package unnamed;

/**
 * Picks the fetcher that fills the ads cache for a target.
 */
public interface FetcherFactory {
    /**
     * The limits in config bound how many fetches the returned fetcher makes.
     */
    Fetcher create(GcacheTarget service, int count, String key, FetchConfig config);
}
