package unnamed;

/**
 * Where the ads code keeps the flags of an ad response (plain; its callers only name it).
 */
public interface AdResponseFlagsStore {
}
