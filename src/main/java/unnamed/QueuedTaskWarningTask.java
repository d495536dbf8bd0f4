/*
 * Delayed task whose run logs, at info level, that tasks have been queued for a long time, through
 * the chain of calls starting at the owner's a_4 field.
 */
package unnamed;

public final class QueuedTaskWarningTask extends DelayedPoster
{
    public final com.google.android.gms.measurement.internal.v owner;
    
    public QueuedTaskWarningTask(final com.google.android.gms.measurement.internal.v owner, final AppRuntime host) {
        super(host);
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        this.owner.a_4.a().r().info("Tasks have been queued for a long time");
    }
}
