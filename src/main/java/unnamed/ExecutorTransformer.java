package unnamed;

import java.util.concurrent.Executor;

/**
 * Turns an executor into the one to use in its place.
 */
public interface ExecutorTransformer {
    /**
     * Callers run their work on the returned executor, not on the one passed in.
     */
    Executor transform(Executor executor);
}
