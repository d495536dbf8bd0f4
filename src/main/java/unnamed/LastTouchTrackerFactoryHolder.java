package unnamed;

/**
 * Holds the one LastTouchTrackerFactory, created when the holder is first used.
 */
public final class LastTouchTrackerFactoryHolder {
    /**
     * Created during class initialization, which the JVM runs once, so every caller shares it.
     */
    private static final LastTouchTrackerFactory INSTANCE = new LastTouchTrackerFactory();

    public static LastTouchTrackerFactory instance() {
        return INSTANCE;
    }
}
