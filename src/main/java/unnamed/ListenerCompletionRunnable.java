package unnamed;

/**
 * Tells a CompletionTask's listener of the finished task, unless the listener has been cleared
 * meanwhile (its copy calls it CompletionRunnable, the name of the runnable that hands a held
 * result to a ResultSink).
 */
public final class ListenerCompletionRunnable implements Runnable {
    public final CompletionTask completionTask;
    public final com.google.android.gms.tasks.c task;

    public ListenerCompletionRunnable(CompletionTask completionTask, com.google.android.gms.tasks.c task) {
        this.completionTask = completionTask;
        this.task = task;
    }

    @Override
    public final void run() {
        // The lock is held while the listener runs, so code that clears the listener under the
        // same lock cannot do so mid-call.
        synchronized (CompletionTask.lockOf(completionTask)) {
            TaskListener listener = CompletionTask.listenerOf(completionTask);
            // A listener cleared before the lock is taken is skipped.
            if (listener != null) {
                listener.onComplete(task);
            }
        }
    }
}
