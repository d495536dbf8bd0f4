package unnamed;

/**
 * The config of the ads SDK (plain; its callers only name it).
 */
public interface AdsConfig {
}
