package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * A future of the ads pipeline that its producer completes; a listener runs on its executor once
 * it is done.
 */
public final class ResultFuture<V> extends CompletableFuture<V> implements FutureHolder<V> {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Runs on success and on failure alike; the listener cannot tell which.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
