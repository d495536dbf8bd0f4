package unnamed;

/**
 * A source of the ad event listeners a ListenerModule binds (plain; its callers only name it).
 */
public interface ListenerSource {
}
