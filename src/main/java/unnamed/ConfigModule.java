package unnamed;

/**
 * The module whose create() ConfigBindingFactory calls on each get: a new config every time.
 */
public final class ConfigModule {
    public static AdsModuleConfig create() {
        // A new instance on every call; a caller that needs one shared config must keep it.
        return new AdsModuleConfig();
    }
}
