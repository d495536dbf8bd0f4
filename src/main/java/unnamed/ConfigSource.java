package unnamed;

/**
 * A source of the ads code's config (plain; its callers only name it).
 */
public interface ConfigSource {
}
