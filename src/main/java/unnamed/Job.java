package unnamed;

/**
 * A job of the ads code that a Scheduler runs (plain; its callers only name it).
 */
public interface Job {
}
