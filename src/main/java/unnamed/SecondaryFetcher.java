package unnamed;

/**
 * A fetcher of the ads cache (plain: Google Mobile Ads' cache, which fetches nothing here).
 */
public final class SecondaryFetcher extends Fetcher {
    public final FetchConfig config;

    /**
     * service goes to Fetcher; only config is kept here.
     */
    public SecondaryFetcher(GcacheTarget service, FetchConfig config) {
        super(service);
        this.config = config;
    }
}
