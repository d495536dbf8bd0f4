package unnamed;

import android.os.Bundle;

/**
 * Runs the switch from one item to the next, which ScheduledTask2 defers.
 */
public abstract class TaskScheduler {
    public abstract void run(TaskHandle current, TaskHandle previous, long timeoutMillis, boolean enabled, Bundle extras);

    /**
     * Passes all five arguments unchanged to the scheduler's run.
     */
    public static void runTask(TaskScheduler scheduler, TaskHandle current, TaskHandle previous, long timeoutMillis, boolean enabled, Bundle extras) {
        scheduler.run(current, previous, timeoutMillis, enabled, extras);
    }
}
