package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs a job of the ads code on an executor (plain; its callers only create it).
 */
public final class Scheduler {
    public final Executor executor;
    public final Job job;

    /**
     * Only stores the pair; nothing here submits the job.
     */
    public Scheduler(Executor executor, Job job) {
        this.executor = executor;
        this.job = job;
    }
}
