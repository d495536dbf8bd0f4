package unnamed;

/**
 * The listeners of an ad's web view that a ProvidedSetFactory binds to the main thread (plain;
 * its callers only name it).
 */
public interface WebViewListeners {
}
