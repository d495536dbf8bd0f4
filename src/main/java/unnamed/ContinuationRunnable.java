/*
 * Runnable that applies a continuation to the task held by a TaskImpl and relays the outcome back
 * to it. Thrown exceptions go to its completion source, and a null result goes to onFailure.
 * Otherwise the TaskImpl is handed to the returned object three times with the background
 * executor.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
  public final TaskImpl task;

  public final com.google.android.gms.tasks.c continuation;

  public ContinuationRunnable(TaskImpl task, com.google.android.gms.tasks.c continuation) {
    this.task = task;
    this.continuation = continuation;
  }

  @Override // java.lang.Runnable
  public final void run() {
    com.google.android.gms.tasks.c then;
    try {
      then = (com.google.android.gms.tasks.c) TaskImpl.getTask(task).then(continuation);
    } catch (RuntimeExecutionException e) {
      // The cause is reported only when it is an Exception; a cause that is null or a
      // non-Exception Throwable leaves the wrapper itself reported.
      if(e.getCause() instanceof Exception) {
        TaskImpl.getCompletionSource(task).trySetException((Exception) e.getCause());
      } else {
        TaskImpl.getCompletionSource(task).trySetException(e);
      }
      return;
    } catch (Exception e2) {
      TaskImpl.getCompletionSource(task).trySetException(e2);
      return;
    }
    if(then == null) {
      task.onFailure(new NullPointerException("Continuation returned null"));
      return;
    }
    Executor executor = ThreadExecutors.backgroundExecutor;
    then.g(executor, task);
    then.e(executor, task);
    then.a(executor, task);
  }
}
