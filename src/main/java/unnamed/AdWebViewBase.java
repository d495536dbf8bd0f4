package unnamed;

/**
 * The base of the ads web views, with the tracking of the request it shows.
 */
public interface AdWebViewBase {
    /**
     * The tracking's requestId names the request being shown.
     */
    AdWebViewTracking getTracking();
}
