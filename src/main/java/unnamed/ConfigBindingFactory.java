package unnamed;

public final class ConfigBindingFactory implements BindingFactory<Config> {

    /**
     * The shared instance is created on first access to this holder.
     */
    public static final class SingletonHolder {
        public static final ConfigBindingFactory INSTANCE = new ConfigBindingFactory();

        public static ConfigBindingFactory instance() {
            return INSTANCE;
        }
    }

    /**
     * The Config is not cached: every get() calls ConfigModule.create again.
     */
    public static Config provideConfig() {
        return ProvisionChecks.checkNotNull(ConfigModule.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Config get() {
        return provideConfig();
    }

    public static ConfigBindingFactory create() {
        return SingletonHolder.instance();
    }

}
