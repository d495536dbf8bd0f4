package unnamed;

/**
 * The base of the ads a loader loads (plain; its callers only name it).
 */
public abstract class BaseAd {
}
