/*
 * Keeps one callback from construction and hands it to each argument passed to e by casting that
 * argument to CallbackReceiver.
 */
package unnamed;

/**
 * Hands the stored callback to each object it receives.
 */
public final class CallbackConsumer implements com.google.android.gms.internal.ads.aa {

    public final com.google.android.gms.internal.ads.gz callback;

    public CallbackConsumer(com.google.android.gms.internal.ads.gz callback) {
        this.callback = callback;
    }

    /**
     * An argument that is not a CallbackReceiver fails the cast with ClassCastException.
     */
    @Override
    public final void e(Object arg) {
        com.google.android.gms.internal.ads.gz callback = this.callback;
        ((CallbackReceiver) arg).setCallback(callback);
    }
}
