package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.d8;
import com.google.android.gms.internal.ads.ii;

/**
 * A future of the ads pipeline, made by a FutureChainBuilder over an input future and the
 * futures it waits on, or by from() over one future: it completes as its output does, and
 * transform, withTimeout and catching chain a new one on it (Guava's FluentFuture).
 */
public final class ChainedFuture<I> implements FutureHolder<I> {
    private final FutureHolder<I> output;

    public ChainedFuture(FutureChainBuilder builder, Object tag, String name, FutureHolder<?> input, List<?> dependencies, FutureHolder<I> output, zs5 marker) {
        this.output = output;
    }

    public static <I> ChainedFuture<I> from(FutureHolder<I> future) {
        // The one future is its own input, its only dependency and its output.
        return new ChainedFuture<>(null, null, null, future, Collections.singletonList(future), future, null);
    }

    public <O> ChainedFuture<O> transform(ii<? super I, ? extends O> function, Executor executor) {
        // Each step returns a new ChainedFuture and leaves this one unchanged.
        return from(bk.k(output, function, executor));
    }

    public ChainedFuture<I> withTimeout(long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return from(bk.f(output, timeout, unit, scheduler));
    }

    /** The fallback's value, on the executor, when this fails with an error of the given type. */
    public <X extends Throwable> ChainedFuture<I> catching(Class<X> type, ii<? super X, ? extends I> fallback, Executor executor) {
        d8<I> result = new d8<>();
        // The listener runs only once output is done, so get() here does not block.
        output.addListener(() -> {
            try {
                result.a(output.get());
            } catch (Exception e) {
                // get() wraps the task's failure in ExecutionException, and its cause is matched
                // against type. A cancellation is not wrapped and is matched as it is.
                Throwable error = e instanceof ExecutionException ? e.getCause() : e;
                // Errors of any other type pass through unchanged.
                if (!type.isInstance(error)) {
                    result.b(error);
                    return;
                }
                // If the fallback throws a RuntimeException, the result fails with that error.
                try {
                    result.a(fallback.apply(type.cast(error)));
                } catch (RuntimeException fallbackError) {
                    result.b(fallbackError);
                }
            }
        }, executor);
        return from(result);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        output.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return output.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return output.isCancelled();
    }

    @Override
    public boolean isDone() {
        return output.isDone();
    }

    @Override
    public I get() throws InterruptedException, ExecutionException {
        return output.get();
    }

    @Override
    public I get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return output.get(timeout, unit);
    }
}
