package unnamed;

/**
 * An ads web view's settings: whether its URL pings are tracked.
 */
public class AdWebViewSettings {
    /**
     * False by default, so pings go untracked until it is set.
     */
    public boolean trackingEnabled;
}
