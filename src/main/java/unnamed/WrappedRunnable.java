/*
 * Runs a task at a given thread priority: run() sets the calling thread's priority and then runs
 * the wrapped task on that same thread.
 */
package unnamed;

import android.os.Process;

/**
 * Runs the wrapped runnable after setting the thread's priority.
 */
final class WrappedRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    WrappedRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Nothing restores the earlier priority, so it stays on the thread after the task returns.
        Process.setThreadPriority(this.priority);
        this.runnable.run();
    }
}
