package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * An executor service of the ads pipeline whose submitted tasks hand back a FutureHolder.
 */
public interface TaskSource extends ExecutorService {
    /**
     * Narrows the return type of the Callable form to FutureHolder. The other submit forms keep
     * ExecutorService's types.
     */
    @Override
    <T> FutureHolder<T> submit(Callable<T> task);
}
