package unnamed;

/**
 * Fills the ads cache for a target.
 */
public abstract class Fetcher {
    public final GcacheTarget service;

    /**
     * The target is fixed at construction; subclasses fill the cache for it.
     */
    protected Fetcher(GcacheTarget service) {
        this.service = service;
    }
}
