package unnamed;

/**
 * A source of the ad request's config (plain; its callers only name it).
 */
public interface RequestConfigSource {
}
