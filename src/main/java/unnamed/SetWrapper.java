package unnamed;

import java.util.Set;

/**
 * Holds a set of listeners, each bound to its executor.
 */
public final class SetWrapper extends ListenerManager<WrappedListener> {
    /**
     * Only fixes the listener type; the set is passed to ListenerManager as given.
     */
    public SetWrapper(Set<ExecutorBound<WrappedListener>> listeners) {
        super(listeners);
    }
}
