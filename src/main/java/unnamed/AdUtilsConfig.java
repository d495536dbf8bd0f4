package unnamed;

/**
 * The config of the ads utilities (plain; its callers only name it).
 */
public interface AdUtilsConfig {
}
