package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Factory to create scheduled executors.
 */
public interface ScheduledExecutorFactory {

    /**
     * Creates a new {@link java.util.concurrent.ScheduledExecutorService}.
     */
    ScheduledExecutorService newScheduledExecutor(final int corePoolSize, final int maxPoolSize);
}
