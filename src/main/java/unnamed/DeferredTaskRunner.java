/*
 * Runnable that, when run, fetches the host's handler through TaskHost.getHandler and passes it
 * the stored task.
 */
package unnamed;

public final class DeferredTaskRunner implements Runnable {
  public final TaskHost owner;
  public final TaskRequest task;

  public DeferredTaskRunner(TaskHost owner, TaskRequest task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    TaskHost.getHandler(this.owner).handle(this.task);
  }
}
