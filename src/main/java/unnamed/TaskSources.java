package unnamed;

/**
 * The task sources of the ads code; DEFAULT runs its tasks on the ads background pool.
 */
public final class TaskSources {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final TaskSource DEFAULT = new ExecutorTaskSource(AdExecutors.executorService);
}
