package unnamed;

import java.util.concurrent.Executor;

/**
 * What ExecutorEventDispatcherFactory builds: a CachingRequest with the executor its events run
 * on; its callers only create it.
 */
public final class ExecutorEventDispatcher {
    public final CachingRequest request;
    public final Executor executor;

    /**
     * Both fields are final and set here, so the pair never changes afterwards.
     */
    public ExecutorEventDispatcher(CachingRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }
}
