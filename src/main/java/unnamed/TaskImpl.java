/*
 * Connects the task returned by a continuation to a completion source. Registered on that task as
 * its success, failure and cancel listener, it copies whichever outcome arrives into
 * completionSource, which settles the task that callers hold.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * A continuation that returns a task: once the continuation's task ends, its outcome settles this one's task.
 */
public final class TaskImpl<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final com.google.android.gms.tasks.a<TResult, com.google.android.gms.tasks.c<TContinuationResult>> continuation;
    public final com.google.android.gms.tasks.e<TContinuationResult> completionSource;

    public TaskImpl(com.google.android.gms.tasks.a<TResult, com.google.android.gms.tasks.c<TContinuationResult>> continuation, com.google.android.gms.tasks.e<TContinuationResult> completionSource) {
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    public static com.google.android.gms.tasks.a getTask(TaskImpl task) {
        return task.continuation;
    }

    public static com.google.android.gms.tasks.e getCompletionSource(TaskImpl task) {
        return task.completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        // Unlike the try variants below, setResult throws IllegalStateException if the source is
        // already complete.
        completionSource.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        // trySetException and trySetCanceled return false and keep the first outcome when the
        // source is already settled, so a late failure or cancel is dropped.
        completionSource.trySetException(exception);
    }

    @Override
    public final void onCanceled() {
        completionSource.trySetCanceled();
    }
}
