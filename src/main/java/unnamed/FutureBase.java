/*
 * Wraps another FutureHolder and passes every Future call and every listener registration straight
 * through to it. Cancellation, completion, results and listeners therefore all live in the wrapped
 * future. Subclasses extend this base and override only the calls they need to change.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future of the ads pipeline that forwards each call to the future it wraps.
 */
public abstract class FutureBase<V> implements FutureHolder<V> {
    private final FutureHolder<V> delegate;

    /**
     * The wrapped future is fixed here. A null one is not rejected until the first forwarded call
     * throws.
     */
    protected FutureBase(FutureHolder<V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    /**
     * The waiting and any TimeoutException come from the wrapped future; this class adds no timing
     * of its own.
     */
    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
