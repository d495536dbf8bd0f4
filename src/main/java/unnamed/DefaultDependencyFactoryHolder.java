package unnamed;

/**
 * Holds the one DefaultDependencyFactory, created when the holder is first used.
 */
public final class DefaultDependencyFactoryHolder {
    /**
     * Built once during class initialization, which the JVM runs only once, even across threads.
     */
    private static final DefaultDependencyFactory INSTANCE = new DefaultDependencyFactory();

    public static DefaultDependencyFactory getInstance() {
        return INSTANCE;
    }
}
