package unnamed;

/**
 * Makes the recorder of a thread that has none yet.
 */
public final class ThreadRecorders {
    /**
     * Returns a new recorder on every call. Nothing is cached.
     */
    public static ThreadRecorder create() {
        return new ThreadRecorder();
    }
}
