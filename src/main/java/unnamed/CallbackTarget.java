package unnamed;

/**
 * Receives the result code a CallbackRunnable hands it when the runnable runs.
 */
public abstract class CallbackTarget {
    public abstract void onCallback(int code);

    public static void dispatch(CallbackTarget target, int code) {
        // A null target throws NullPointerException; the code is passed on unchanged.
        target.onCallback(code);
    }
}
