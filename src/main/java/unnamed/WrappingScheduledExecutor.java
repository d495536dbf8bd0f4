/*
 * Scheduled thread pool with a core size of 3. It wraps every Runnable given to execute with the
 * wrapper from RunnableWrapping.get() before handing it on.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class WrappingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public WrappingScheduledExecutor(int n, ThreadFactory threadFactory) {
        super(3, threadFactory);
    }

    @Override // java.util.concurrent.ScheduledThreadPoolExecutor, java.util.concurrent.ThreadPoolExecutor, java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Only execute is overridden. In ScheduledThreadPoolExecutor, submit and schedule do not
        // go through execute, so tasks passed to them are not wrapped here.
        super.execute(RunnableWrapping.get().wrap(runnable));
    }
}
