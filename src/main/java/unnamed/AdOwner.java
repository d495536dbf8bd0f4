package unnamed;

/**
 * An ad whose callback is told the ad's state after each load result.
 */
public class AdOwner {
    private final Callback callback;
    private final Object state;

    public AdOwner(Callback callback, Object state) {
        this.callback = callback;
        this.state = state;
    }

    /**
     * Static accessor. Callback and state are final and never change after construction.
     */
    public static Callback getCallback(AdOwner owner) {
        return owner.callback;
    }

    public Object getState() {
        return state;
    }

    /**
     * Told the owner's state.
     */
    public interface Callback {
        /**
         * The state is passed untyped; its type is up to the caller.
         */
        void onUpdate(Object state);
    }
}
