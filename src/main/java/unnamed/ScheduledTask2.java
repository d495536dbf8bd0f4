/*
 * Runnable that captures a scheduler, two task handles, a timeout and a flag. On run it passes
 * them unchanged to the static TaskScheduler.runTask, with null as the last argument.
 */
package unnamed;

public final class ScheduledTask2 implements Runnable {
    public final long timeoutMillis;
    public final TaskHandle first;
    public final boolean enabled;
    public final TaskScheduler owner;
    public final TaskHandle second;

    public ScheduledTask2(TaskScheduler taskScheduler, TaskHandle taskHandle, TaskHandle taskHandle2, long j, boolean z) {
        this.owner = taskScheduler;
        this.first = taskHandle;
        this.second = taskHandle2;
        this.timeoutMillis = j;
        this.enabled = z;
    }

    @Override
    public final void run() {
        TaskScheduler.runTask(this.owner, this.first, this.second, this.timeoutMillis, this.enabled, null);
    }
}
