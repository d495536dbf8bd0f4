/*
 * Holds two shared executors: one posts tasks to the main thread's looper, the other is an eo7.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutors {
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor backgroundExecutor = new eo7();

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new i84(Looper.getMainLooper());

        @Override
        public final void execute(Runnable command) {
            // Handler.post queues the task on the main thread, so execute returns before the task
            // runs, even when called from the main thread.
            this.handler.post(command);
        }
    }
}
