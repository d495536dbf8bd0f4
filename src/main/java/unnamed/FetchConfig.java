package unnamed;

/**
 * The ads cache's limits: below primaryLimit fetches the primary fetcher makes, below secondaryLimit the
 * secondary one.
 */
public final class FetchConfig {
    /**
     * Public and mutable. Each limit is an exclusive upper bound on the fetch count.
     */
    public int primaryLimit;
    public int secondaryLimit;
}
