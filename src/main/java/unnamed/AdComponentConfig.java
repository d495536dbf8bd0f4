package unnamed;

/**
 * The config of an ad's component (plain; its callers only name it).
 */
public interface AdComponentConfig {
}
