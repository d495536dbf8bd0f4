package unnamed;

/**
 * A task of the ads code whose work runs later, started through R8's static accessor c.
 */
public abstract class DeferredTask {
    /**
     * Runs the task's work on the calling thread; a null task throws NullPointerException.
     */
    public static void c(DeferredTask task) {
        task.runDeferred();
    }

    protected abstract void runDeferred();
}
