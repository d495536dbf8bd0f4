package unnamed;

/**
 * A listener of the ad's web view that WebViewContainer binds into its listener set (plain; its
 * callers only name it).
 */
public interface ListenerConfig extends WebViewListener {
}
