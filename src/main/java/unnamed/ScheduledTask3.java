package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task queued on the measurement scheduler's threads; keepPriority runs it at the thread's own
 * priority instead of the background one.
 */
public class ScheduledTask3<V> extends FutureTask<V> {
    public final boolean keepPriority;

    /**
     * keepPriority is fixed at construction, so the priority choice cannot change once the task is
     * queued.
     */
    public ScheduledTask3(Callable<V> callable, boolean keepPriority) {
        super(callable);
        this.keepPriority = keepPriority;
    }
}
