package unnamed;

/**
 * Callbacks for a long-running operation's progress, errors and completion.
 */
public interface ProgressListener {
    void onComplete();

    void onError(String message);

    void onEvent(ContributorView contributor, String message);

    void onMessage(String message);

    void onReady();

    /**
     * Called to detach this listener from further events.
     */
    void unsubscribe();
}
