/*
 * A result holder that completes only once, with either a value or an exception. A shared lock
 * makes the completion check and the write one atomic step. If a result and an exception race,
 * only the first one is stored.
 */
package unnamed;

/**
 * A task completed once, with a result or an exception.
 */
public final class ResultTaskImpl<ResultT> extends ResultTask<ResultT> {
    private final Object lock = new Object();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    /**
     * This is the strict form of trySetResult: a second completion throws IllegalStateException
     * instead of returning false.
     */
    public final void setResult(ResultT result) {
        if (!trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final void setException(Exception exception) {
        if (!trySetException(exception)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Returns false, and leaves the stored value unchanged, when the task has already completed in
     * either way.
     */
    public final boolean trySetResult(ResultT result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            // The flag is set before the value, inside the lock, so the later trySetException call
            // is refused.
            complete = true;
            this.result = result;
            return true;
        }
    }

    public final boolean trySetException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
            return true;
        }
    }
}
