/*
 * Builds a fresh executor on each call: two threads, an unbounded queue, and threads that end
 * after 60 idle seconds.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorServiceFactory implements ExecutorServiceProvider {
    @Override
    public final ExecutorService createExecutorService(int i, int j) {
        ThreadFactory factory = Executors.defaultThreadFactory();
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), factory);
        // Lets the two core threads time out too, so an idle pool holds no threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor, so callers can't cast it back to reconfigure
        // the pool.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
