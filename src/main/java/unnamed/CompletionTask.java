/*
 * Forwards a task's completion to a TaskListener by posting a ListenerCompletionRunnable to the
 * given executor. lock guards listener, and the static accessors expose both for a given task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CompletionTask<TResult> implements TaskCompletionListener<TResult> {
    public final Executor executor;
    public TaskListener<TResult> listener;
    public final Object lock = new Object();

    public CompletionTask(Executor executor, TaskListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static Object lockOf(CompletionTask task) {
        return task.lock;
    }

    public static TaskListener listenerOf(CompletionTask task) {
        return task.listener;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.c<TResult> task) {
        // Reads listener under lock and drops the completion once it is null. The post to the
        // executor happens outside the lock.
        synchronized(this.lock) {
            if(this.listener == null) {
                return;
            }
        }
        this.executor.execute(new ListenerCompletionRunnable(this, task));
    }
}
