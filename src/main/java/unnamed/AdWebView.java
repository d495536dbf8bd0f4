package unnamed;

/**
 * An ads web view, with its ad settings.
 */
public interface AdWebView {
    /**
     * Its trackingEnabled decides whether URL pings are tracked.
     */
    AdWebViewSettings getSettings();
}
