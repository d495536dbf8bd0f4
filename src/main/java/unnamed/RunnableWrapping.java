package unnamed;

/**
 * Replaceable hook that wraps each runnable before an executor runs it; the default hands the
 * runnable back unchanged.
 */
public class RunnableWrapping {
    /**
     * Volatile, so a hook swapped in on one thread is seen by every executor thread.
     */
    public static volatile RunnableWrapping instance = new RunnableWrapping();

    public static RunnableWrapping get() {
        return instance;
    }

    public Runnable wrap(Runnable runnable) {
        return runnable;
    }
}
