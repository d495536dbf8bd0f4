package unnamed;

/**
 * The tracking of an ads web view's request: its request id.
 */
public class AdWebViewTracking {
    /**
     * Null until set.
     */
    public String requestId;
}
