/*
 * Picks a Fetcher implementation for a service from a count and two thresholds in FetchConfig.
 */
package unnamed;

public final class AdRequestFetcherFactory implements FetcherFactory {
    @Override
    public final Fetcher create(GcacheTarget service, int count, String key, FetchConfig config) {
        if (count > 0) {
            int value = com.google.android.gms.internal.ads.i8.L();
            // The limits are checked in order. With primaryLimit 10 and secondaryLimit 20, a value
            // of 5 gives PrimaryFetcher, 15 gives SecondaryFetcher and 25 gives DefaultFetcher. A
            // count of zero or below gives NoOpFetcher without reading the limits.
            if (value < config.primaryLimit) {
                return new PrimaryFetcher(service, config);
            } else {
                return value < config.secondaryLimit ? new SecondaryFetcher(service, config) : new DefaultFetcher(service);
            }
        } else {
            return new NoOpFetcher(service);
        }
    }
}
