package unnamed;

/**
 * Runs the tasks of an ad's component (plain; its callers only name it).
 */
public interface AdTaskRunner {
}
