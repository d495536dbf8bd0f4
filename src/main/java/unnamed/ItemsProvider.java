package unnamed;

/**
 * Provides the ad's items (plain; its callers only name it).
 */
public interface ItemsProvider {
}
