package unnamed;

/**
 * The config of an ad request (plain; its callers only name it).
 */
public interface RequestConfig {
}
