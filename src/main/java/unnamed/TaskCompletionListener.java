package unnamed;

/**
 * What a task tells when it finishes (Play services tasks' completion listener of a registered
 * callback): CompletionTask and ContinuationCompleteListener hand the finished task on.
 */
public interface TaskCompletionListener<TResult> {
    void onComplete(com.google.android.gms.tasks.c<TResult> task);
}
