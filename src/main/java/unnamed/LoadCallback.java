package unnamed;

/**
 * Loads an ad for the given params and hears how the load ended.
 */
public interface LoadCallback<AdT> {
    /**
     * Returns a holder of the pending result rather than the result itself.
     */
    FutureHolder<AdLoadResult<AdT>> load(LoadParams params);

    void onLoaded(AdLoadResult<AdT> response);

    void onFailure(Throwable t);
}
