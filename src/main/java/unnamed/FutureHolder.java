package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A future of the ads pipeline that runs a listener on an executor once it completes.
 */
public interface FutureHolder<V> extends Future<V> {
    /**
     * The listener runs on the executor given, once the future completes.
     */
    void addListener(Runnable listener, Executor executor);
}
