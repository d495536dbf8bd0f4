package unnamed;

/**
 * The callback of a reward's redemption (plain; its callers only name it).
 */
public interface RedemptionCallback {
}
