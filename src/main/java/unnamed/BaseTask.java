package unnamed;

/**
 * A task for the executor it is given.
 */
public abstract class BaseTask implements Runnable {
    public final TaskSource taskSource;

    public BaseTask(TaskSource taskSource) {
        // Kept as given; a null taskSource is not rejected here.
        this.taskSource = taskSource;
    }
}
