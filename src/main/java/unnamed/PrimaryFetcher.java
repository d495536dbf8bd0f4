package unnamed;

/**
 * A fetcher of the ads cache (plain: Google Mobile Ads' cache, which fetches nothing here).
 */
public final class PrimaryFetcher extends Fetcher {
    public final FetchConfig config;

    /**
     * Passes the service to Fetcher and keeps the config.
     */
    public PrimaryFetcher(GcacheTarget service, FetchConfig config) {
        super(service);
        this.config = config;
    }
}
