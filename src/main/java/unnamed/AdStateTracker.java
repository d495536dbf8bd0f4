package unnamed;

/**
 * Tracks the state of the app's ads (plain; its callers only name it).
 */
public interface AdStateTracker {
}
