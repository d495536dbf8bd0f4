package unnamed;

/**
 * The listener a CompletionTask tells of a finished task (Play services tasks' complete listener).
 */
public interface TaskListener<TResult> {
    void onComplete(com.google.android.gms.tasks.c<TResult> task);
}
