package unnamed;

/**
 * The config of an ad loader, from which the ads module builds an ad component (plain; its callers only name it).
 */
public interface AdLoaderConfig {
}
