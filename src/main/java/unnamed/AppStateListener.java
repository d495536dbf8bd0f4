package unnamed;

/**
 * Told when the app goes to the foreground (true) or the background (false).
 */
public interface AppStateListener {
    /**
     * false means background; there is no third state.
     */
    void onAppStateChanged(boolean isForeground);
}
