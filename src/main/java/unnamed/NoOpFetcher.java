package unnamed;

/**
 * A fetcher of the ads cache (plain: Google Mobile Ads' cache, which fetches nothing here).
 */
public final class NoOpFetcher extends Fetcher {
    /**
     * Adds nothing to Fetcher; the service goes straight to its constructor.
     */
    public NoOpFetcher(GcacheTarget service) {
        super(service);
    }
}
