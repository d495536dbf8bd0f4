/*
 * Each run call invokes DeferredTask.c on the task given at construction.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
	public final DeferredTask target;

	public DelegatingRunnable(DeferredTask task) {
		this.target = task;
	}

	@Override
	public final void run() {
		DeferredTask.c(this.target);
	}
}
