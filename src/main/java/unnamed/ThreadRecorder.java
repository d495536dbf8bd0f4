package unnamed;

/**
 * What the ads code records for one thread (plain; its callers only hold it).
 */
public final class ThreadRecorder {
}
