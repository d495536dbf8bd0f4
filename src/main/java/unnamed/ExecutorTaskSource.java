/*
 * Wraps an executor service so that submitted callables come back as a ResultFuture that listeners
 * can hear. Running a command and every lifecycle call pass straight through to the wrapped
 * service, so this object's shutdown and termination state is the wrapped service's state.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A TaskSource over an executor service: each submitted task runs there and hands back a future
 * its listeners hear once the task is done.
 */
public final class ExecutorTaskSource extends java.util.concurrent.AbstractExecutorService implements TaskSource {
    public final ExecutorService executor;

    public ExecutorTaskSource(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns the future at once. On the executor, the future later completes with the task's
     * value, or completes exceptionally with anything the task throws, including errors.
     */
    @Override
    public <T> FutureHolder<T> submit(Callable<T> task) {
        ResultFuture<T> future = new ResultFuture<>();
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }

    /**
     * Shutting this down shuts down the wrapped executor that others may share.
     */
    @Override
    public void shutdown() {
        executor.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return executor.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return executor.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return executor.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return executor.awaitTermination(timeout, unit);
    }
}
