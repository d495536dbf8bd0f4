package unnamed;

/**
 * A prefetched ad session, which tells whether it can be shown for a request at a given time and
 * makes the request to show it.
 */
public abstract class AdSession {
    public boolean isPrefetched;

    /**
     * The time is passed in rather than read, so a check and createRequest can share one moment.
     */
    public abstract boolean isReadyToShow(AdRequest request, long nowMillis, String... additionalSignals);

    public abstract AdRequest createRequest(long nowMillis);
}
