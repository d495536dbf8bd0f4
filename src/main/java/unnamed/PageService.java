package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/**
 * A service of the ads code that runs on a task source and a scheduler, with its config (plain;
 * its callers only create it).
 */
public final class PageService {
    public final TaskSource taskSource;
    public final ScheduledExecutorService scheduler;
    public final PageServiceConfig config;

    /**
     * Holds its three parts as given; constructing it starts no work on the scheduler.
     */
    public PageService(TaskSource taskSource, ScheduledExecutorService scheduler, PageServiceConfig config) {
        this.taskSource = taskSource;
        this.scheduler = scheduler;
        this.config = config;
    }
}
