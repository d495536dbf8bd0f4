package unnamed;

/**
 * A call to the asset module service; a failure while making it fails the task it answers.
 */
public abstract class ModuleTask implements Runnable {
    public final ModuleListener<?> task;

    public ModuleTask(ModuleListener<?> task) {
        this.task = task;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            // Only an Exception fails the task; an Error still escapes run.
            execute();
        } catch (Exception e) {
            // With no task to fail, the exception is dropped.
            if (task != null) {
                task.trySetException(e);
            }
        }
    }
}
