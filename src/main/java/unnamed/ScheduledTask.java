/*
 * Runnable that replays a deferred call on an EventLogger. It prepares the target, then applies
 * the stored delay with a false flag, then runs the target with the captured mode, timestamp and
 * enabled flag. The fourth argument to runTarget is fixed to true on this path.
 */
package unnamed;

public final class ScheduledTask implements Runnable {

  public final EventLogger manager;
  public final ScheduledTarget target;
  public final long delayMillis;
  public final int mode;
  public final long timestamp;
  public final boolean enabled;

  public ScheduledTask(
    EventLogger manager,
    ScheduledTarget target,
    long delayMillis,
    int mode,
    long timestamp,
    boolean enabled
  ) {
    this.manager = manager;
    this.target = target;
    this.delayMillis = delayMillis;
    this.mode = mode;
    this.timestamp = timestamp;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    this.manager.prepareTarget(this.target);
    this.manager.applyDelay(this.delayMillis, false);
    EventLogger.runTarget(
      this.manager,
      this.target,
      this.mode,
      this.timestamp,
      true,
      this.enabled
    );
  }
}
