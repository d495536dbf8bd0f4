/*
 * Exposes one cached thread pool under several field names, so code that reads any of them submits
 * to the same pool. A cached pool starts threads on demand and reuses idle ones, with no upper
 * bound on how many. NamedThreadFactory creates the threads.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor of the ads code; each name the copies use hands out the same pool.
 */
public final class AdExecutors {
    public static final ExecutorService executorService =
            Executors.newCachedThreadPool(new NamedThreadFactory("AdWorker"));
    /**
     * Each of these fields is an alias of executorService, so shutting down any one of them shuts
     * down all.
     */
    public static final ExecutorService DEFAULT = executorService;
    public static final ExecutorService defaultExecutor = executorService;
    public static final ExecutorService EXECUTOR = executorService;
    public static final ExecutorService executor = executorService;
    public static final ExecutorService background = executorService;
    public static final ExecutorService BACKGROUND = executorService;
    public static final ExecutorService listenerExecutor = executorService;
    public static final ExecutorService callbackExecutor = executorService;
}
