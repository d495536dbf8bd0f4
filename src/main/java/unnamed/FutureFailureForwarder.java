package unnamed;

/**
 * Fails the engine's future when the engine does not load.
 */
public final class FutureFailureForwarder implements Runnable {
    private final com.google.android.gms.internal.ads.d8<?> future;

    public FutureFailureForwarder(com.google.android.gms.internal.ads.d8<?> future) {
        this.future = future;
    }

    @Override
    public void run() {
        // Each run passes a new exception with the same message to the future's b.
        future.b(new Exception("The JavaScript engine did not load."));
    }
}
