package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The factory DelegateHolder starts with: a scheduled thread pool of the core size asked for.
 */
public final class DefaultExecutorFactory implements ScheduledExecutorFactory {
    /**
     * The marker argument is not kept.
     */
    public DefaultExecutorFactory(AccessMarker marker) {
    }

    /**
     * Callers get an unconfigurable view, so they cannot cast it back to the pool and resize it.
     */
    @Override
    public ScheduledExecutorService newScheduledExecutor(int corePoolSize, int maxPoolSize) {
        // A scheduled pool's size is fixed at its core size, so maxPoolSize has no effect.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(corePoolSize));
    }
}
