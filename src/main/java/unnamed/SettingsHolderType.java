/*
 * Declares six factories that build executors, each given a stack size; four also take the
 * ThreadFactory that creates their threads, while newCachedExecutor and
 * newSingleThreadExecutorDefault take only the size.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Creates the executors; GlobalHolder keeps the one in use.
 */
public interface SettingsHolderType {
    ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory, int stackSize);

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int stackSize);

    ExecutorService newCachedThreadPool(ThreadFactory threadFactory, int stackSize);

    /**
     * The only factory here that returns a ScheduledExecutorService, for delayed or repeated work.
     */
    ScheduledExecutorService newScheduledThreadPool(int nThreads, ThreadFactory threadFactory, int stackSize);

    ExecutorService newCachedExecutor(int stackSize);

    ExecutorService newSingleThreadExecutorDefault(int stackSize);
}
