package unnamed;

/**
 * Coordinates the Playback requests under it: which may set the image or report status, and the
 * state each is in (Glide's RequestCoordinator, on the tree's Playback).
 */
public interface RequestCoordinator {
    boolean canSetImage(Playback request);

    boolean canNotifyStatusChanged(Playback request);

    boolean canNotifyCleared(Playback request);

    void onRequestSucceeded(Playback request);

    void onRequestFailed(Playback request);

    RequestCoordinator getRoot();

    /** A request's state; success and failure are complete. */
    enum State {
        RUNNING(false),
        PAUSED(false),
        CLEARED(false),
        SUCCESS(true),
        FAILED(true);

        /**
         * Only SUCCESS and FAILED are complete; CLEARED is not, even though the request stopped.
         */
        private final boolean isComplete;

        State(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public boolean isComplete() {
            return isComplete;
        }
    }
}
