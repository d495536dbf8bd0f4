package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Creates the executor services the library runs its work on.
 */
public interface ExecutorServiceProvider {
    /**
     * What the two int arguments mean is left to the implementation.
     */
    ExecutorService createExecutorService(int i, int j);
}
