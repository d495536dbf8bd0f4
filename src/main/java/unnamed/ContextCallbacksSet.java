package unnamed;

import java.util.Set;

/**
 * The context callbacks of the ads code, each on its executor.
 */
public final class ContextCallbacksSet extends ListenerManager<ContextCallbacks> {
    public ContextCallbacksSet(Set<ExecutorBound<ContextCallbacks>> listeners) {
        // Each listener keeps its own executor; the set is handed to ListenerManager as given.
        super(listeners);
    }
}
