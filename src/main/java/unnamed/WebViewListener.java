package unnamed;

/**
 * A listener of the ad's web view (plain; its callers only name it).
 */
public interface WebViewListener {
}
