package unnamed;

/**
 * The store a HeaderRequest of the ads code is built with; its callers only hand it on.
 */
public interface HeaderStore {
}
