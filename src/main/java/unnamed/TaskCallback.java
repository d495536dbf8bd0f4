package unnamed;

/**
 * The callback of an engine task (plain; its callers only name it).
 */
public interface TaskCallback {
}
