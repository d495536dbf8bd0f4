package unnamed;

/**
 * A source of the ad request's signals (plain; its callers only name it).
 */
public interface SignalsSource {
}
