package unnamed;

/**
 * A tracked URL ping: when it came, the request it belongs to, the URL and its type.
 */
public final class HttpTrackEvent {
    public final long timeMillis;
    public final String requestId;
    public final String url;
    public final HttpTrackType type;

    /**
     * All fields are set once here and never change.
     */
    public HttpTrackEvent(long timeMillis, String requestId, String url, HttpTrackType type) {
        this.timeMillis = timeMillis;
        this.requestId = requestId;
        this.url = url;
        this.type = type;
    }
}
