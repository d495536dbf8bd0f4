/*
 * Wraps each task in a SafeRunnable before passing it to the delegate executor. An Exception
 * thrown by a task is logged under the tag "Executor" rather than propagating. Errors are not
 * caught and still propagate.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
   public final Executor executor;

   public SafeExecutor(Executor executor) {
      this.executor = executor;
   }

   @Override
   public void execute(Runnable runnable) {
      // Wrapping happens at submission, so the delegate only ever runs SafeRunnable instances.
      this.executor.execute(new SafeExecutor.SafeRunnable(runnable));
   }

   // Logs failures of the wrapped task instead of letting them escape the worker thread.
   public static class SafeRunnable implements Runnable {
      public final Runnable runnable;

      public SafeRunnable(Runnable runnable) {
         this.runnable = runnable;
      }

      @Override
      public void run() {
         try {
            this.runnable.run();
         } catch (Exception e) {
            Logger.logError("Executor", "Background execution failure.", e);
         }
      }
   }
}
