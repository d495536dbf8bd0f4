package unnamed;

/**
 * One JavaScript engine of the ads code, which can be marked for release, with the listener that
 * is told the engine once it has loaded (read through R8's static accessor forTarget) (plain).
 */
public class EventPresenter {
    /**
     * Set by markDestroyable and never cleared again in this class.
     */
    private boolean destroyable;
    private EventListener listener;

    public void markDestroyable() {
        this.destroyable = true;
    }

    public static EventListener forTarget(EventPresenter presenter) {
        return presenter.listener;
    }

    private int status;

    /**
     * 0 while the engine is loading, 1 once it is loaded, -1 once it is rejected.
     */
    public int getStatus() {
        return status;
    }

    /**
     * The status is set before the callback runs, so onFailed already sees -1. If no callbacks
     * were added, nobody is told.
     */
    public void reject() {
        this.status = -1;
        if (onFailed != null) {
            onFailed.run();
        }
    }

    private ValueConsumer<? super AdEngine> onLoaded;
    private Runnable onFailed;

    /**
     * Who is told the engine once it has loaded, and who is told it was rejected.
     */
    public void addCallbacks(ValueConsumer<? super AdEngine> onLoaded, Runnable onFailed) {
        // A second call replaces both callbacks, and the earlier ones are no longer told.
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }
}
