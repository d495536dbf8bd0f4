/*
 * Builds executors from the standard Executors factories, each wrapped so that callers cannot
 * reconfigure it. The stackSize argument is accepted everywhere but never used. Fixed pools and
 * single-thread executors share one path, whose core threads time out after 60 idle seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class NullSettingsHolder implements SettingsHolderType {
    public NullSettingsHolder() {
    }

    @Override
    public final ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory, int stackSize) {
        // Core and maximum sizes both equal nThreads and the queue is unbounded, so the pool never
        // grows past nThreads and extra tasks wait in the queue.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(nThreads, nThreads, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), threadFactory);
        // Lets idle core threads end after 60 seconds, so an unused pool holds no threads; a pool
        // of 4 left idle for a minute drops to 0.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public final ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int stackSize) {
        // With one thread and a FIFO queue, tasks run in submission order.
        return newFixedThreadPool(1, threadFactory, stackSize);
    }

    @Override
    public final ExecutorService newCachedThreadPool(ThreadFactory threadFactory, int stackSize) {
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
    }

    @Override
    public final ScheduledExecutorService newScheduledThreadPool(int nThreads, ThreadFactory threadFactory, int stackSize) {
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }

    @Override
    public final ExecutorService newCachedExecutor(int stackSize) {
        // Uses the default thread factory, unlike newCachedThreadPool above, which takes one.
        return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    }

    @Override
    public final ExecutorService newSingleThreadExecutorDefault(int stackSize) {
        return newFixedThreadPool(1, Executors.defaultThreadFactory(), stackSize);
    }

    // Synthetic constructor; the marker is ignored.
    public NullSettingsHolder(SettingsHolderMarker marker) {
        this();
    }
}
