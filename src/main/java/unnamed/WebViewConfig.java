package unnamed;

/**
 * The settings of an ad's web view (plain; its callers only name it).
 */
public interface WebViewConfig {
}
