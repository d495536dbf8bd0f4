package unnamed;

/**
 * Carries the TaskSource that WrapperFactory provides.
 */
public final class TaskSourceWrapper {
    /**
     * Set once in the constructor. The wrapper adds no behaviour of its own.
     */
    public final TaskSource source;

    public TaskSourceWrapper(TaskSource source) {
        this.source = source;
    }
}
