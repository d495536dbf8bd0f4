/*
 * Runnable that, when run, calls CallbackTarget.dispatch with the stored target and the constant
 * 0.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final CallbackTarget target;

    @Override
    public final void run() {
        CallbackTarget.dispatch(this.target, 0);
    }

    public CallbackRunnable(CallbackTarget target) {
        this.target = target;
    }
}
