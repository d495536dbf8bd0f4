/*
 * Provider for AdsModuleConfig that keeps no state: each get calls ConfigModule.create anew and
 * passes the result through ProvisionChecks.checkNotNull. One shared factory lives in a nested
 * holder class and is created when that class first loads.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigBindingFactory implements Provider<AdsModuleConfig> {

    public static final class SingletonHolder {
        public static final ConfigBindingFactory INSTANCE = new ConfigBindingFactory();

        public static ConfigBindingFactory instance() {
            return INSTANCE;
        }
    }

    public static AdsModuleConfig provideConfig() {
        return ProvisionChecks.checkNotNull(ConfigModule.create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AdsModuleConfig get() {
        return provideConfig();
    }

    public static ConfigBindingFactory create() {
        return SingletonHolder.instance();
    }

}
