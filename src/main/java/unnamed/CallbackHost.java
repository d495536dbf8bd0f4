package unnamed;

/**
 * Holds a callback that may be absent, read through R8's static accessor getCallback.
 */
public class CallbackHost {
    private Callback callback;

    public static Callback getCallback(CallbackHost host) {
        // Null when no callback is held; check before calling fire.
        return host.callback;
    }

    /**
     * The held callback.
     */
    public interface Callback {
        void fire();
    }
}
