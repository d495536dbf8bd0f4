/*
 * Runnable that, when run, passes the stored tag and the start and end times to the listener that
 * AudioEventDispatcher.getListener returns for the owner. The values are fixed when the task is
 * built.
 */
package unnamed;

public final class DelayedEventTask implements Runnable
{
    public final AudioEventDispatcher owner;
    public final String tag;
    public final long startTime;
    public final long endTime;
    
    public DelayedEventTask(final AudioEventDispatcher owner, final String tag, final long startTime, final long endTime)
    {
        this.owner = owner;
        this.tag = tag;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    @Override
    public final void run()
    {
        AudioEventDispatcher.getListener(this.owner).onEvent(this.tag, this.startTime, this.endTime);
    }
}
