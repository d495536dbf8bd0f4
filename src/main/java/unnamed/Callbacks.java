package unnamed;

/**
 * The callbacks of an ad's web view, heard both as an adapter listener and a web-view listener
 * (plain; its callers only name it).
 */
public interface Callbacks extends AdapterListener, WebViewListener {
}
