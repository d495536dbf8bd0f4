/*
 * Runnable that fires the owner's current callback when run, and does nothing if the owner has no
 * callback.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {

    public final CallbackHost owner;

    public CallbackRunnable2(CallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (CallbackHost.getCallback(this.owner) != null) {
            CallbackHost.getCallback(this.owner).fire();
        }
    }
}
