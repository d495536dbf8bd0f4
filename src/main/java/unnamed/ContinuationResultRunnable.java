package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

/**
 * Runs a ContinuationCompleteListener's continuation against the finished task and sets its task's
 * result from it (its copy calls it ContinuationRunnable, the name of the runnable of the
 * continuation that returns a task).
 */
public final class ContinuationResultRunnable implements Runnable {
    public final ContinuationCompleteListener listener;
    public final com.google.android.gms.tasks.c completedTask;

    public ContinuationResultRunnable(ContinuationCompleteListener listener, com.google.android.gms.tasks.c completedTask) {
        this.listener = listener;
        this.completedTask = completedTask;
    }

    @Override
    public final void run() {
        Object result;
        try {
            // The continuation runs on this runnable's thread, and anything it throws ends the
            // task with an exception instead of a result.
            result = ContinuationCompleteListener.getContinuation(listener).then(completedTask);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped to its cause when that cause is an Exception.
            ContinuationCompleteListener.getTask(listener).trySetException(
                    e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
            // Returning here keeps setResult from running on a task that has already failed.
            return;
        } catch (Exception e) {
            // Any other Exception is set as thrown; Errors are not caught and propagate out of
            // run.
            ContinuationCompleteListener.getTask(listener).trySetException(e);
            return;
        }
        ContinuationCompleteListener.getTask(listener).setResult(result);
    }
}
