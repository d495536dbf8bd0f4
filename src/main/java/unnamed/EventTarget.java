package unnamed;

/**
 * A receiver of the web view container's events, bound to an executor in a listener set.
 */
public interface EventTarget {
}
