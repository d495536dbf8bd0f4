package unnamed;

/**
 * Carries the TaskSource that TaskSourceHolderFactory provides.
 */
public final class TaskSourceHolder {
    /**
     * Set once in the constructor. The holder adds no behaviour of its own.
     */
    public final TaskSource taskSource;

    public TaskSourceHolder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
