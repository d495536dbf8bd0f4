package unnamed;

/**
 * The config of a PageService (plain; its callers only name it).
 */
public interface PageServiceConfig {
}
