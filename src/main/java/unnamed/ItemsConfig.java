package unnamed;

/**
 * The config an ItemsProvider is made with (plain; its callers only name it).
 */
public interface ItemsConfig {
}
