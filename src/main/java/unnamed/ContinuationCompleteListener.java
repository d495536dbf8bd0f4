/*
 * Moves task completion onto an executor: onComplete does no work itself but schedules a
 * ContinuationResultRunnable on the stored executor, so the follow-up runs on that executor's
 * thread. The static accessors return the target task and the continuation of a given listener.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Holds the executor, the continuation and the target task. Completion hands them, with the
 * finished task, to one ContinuationResultRunnable.
 */
public final class ContinuationCompleteListener<TResult, TContinuationResult> implements TaskCompletionListener<TResult> {
    public final com.google.android.gms.tasks.a<TResult, TContinuationResult> continuation;
    public final com.google.android.gms.tasks.e<TContinuationResult> task;
    public final Executor executor;

    public ContinuationCompleteListener(Executor executor, com.google.android.gms.tasks.a<TResult, TContinuationResult> continuation, com.google.android.gms.tasks.e<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static com.google.android.gms.tasks.e getTask(ContinuationCompleteListener listener) {
        return listener.task;
    }

    public static com.google.android.gms.tasks.a getContinuation(ContinuationCompleteListener listener) {
        return listener.continuation;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.c<TResult> completedTask) {
        // A new runnable is created for each completion; if the executor rejects it, the exception
        // propagates out of onComplete.
        this.executor.execute(new ContinuationResultRunnable(this, completedTask));
    }
}
