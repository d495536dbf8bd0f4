package unnamed;

/**
 * The measurement flags the scheduler reads. No file of the tree gives their keys or defaults, so
 * none is defined here.
 */
public final class MeasurementConfig {
    /**
     * It has no initializer, so it stays null until something assigns it.
     */
    public static Flag<Boolean> releaseIdleThreads;
}
