/*
 * Joins a result future with the scheduled task behind it, so callers handle a single
 * ScheduledFuture. Results and cancellation go through the base wrapper around delegateFuture,
 * while delay and ordering come from the scheduled task.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureWrapper<V> extends FutureBase<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> scheduledFuture;

    public ScheduledFutureWrapper(FutureHolder<V> delegateFuture, ScheduledFuture<?> scheduledFuture) {
        super(delegateFuture);
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only when the base cancel reports success, with the same
        // interrupt flag.
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
            this.scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Delay and compareTo both defer to the scheduled task, so the wrapper sorts exactly as
        // that task does.
        return this.scheduledFuture.getDelay(timeUnit);
    }

    @Override
    public final int compareTo(Delayed obj) {
        return this.scheduledFuture.compareTo((Delayed)obj);
    }
}
