package unnamed;

/**
 * A fetcher of the ads cache (plain: Google Mobile Ads' cache, which fetches nothing here).
 */
public final class DefaultFetcher extends Fetcher {
    /**
     * Hands the target to Fetcher; this class adds no behaviour of its own.
     */
    public DefaultFetcher(GcacheTarget service) {
        super(service);
    }
}
