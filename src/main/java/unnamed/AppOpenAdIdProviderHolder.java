package unnamed;

/**
 * Holds the one AppOpenAdIdProvider2, created when the holder is first used.
 */
public final class AppOpenAdIdProviderHolder {
    /**
     * Created during class initialization, which the JVM runs once and thread-safely.
     */
    private static final AppOpenAdIdProvider2 INSTANCE = new AppOpenAdIdProvider2();

    public static AppOpenAdIdProvider2 getInstance() {
        return INSTANCE;
    }
}
