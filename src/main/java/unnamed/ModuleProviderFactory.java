/*
 * Provider that builds an AdComponent on each get. It reads the current values of the environment,
 * config and params providers and passes them to module.a. The result goes through
 * NullChecks.checkNotNull with a message stating that a non-@Nullable @Provides method cannot
 * return null. Nothing is cached here, so each get calls the three providers and the module again.
 */
package unnamed;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Provider {
    public final com.google.android.gms.internal.ads.z9 module;
    public final ContextProvider<SdkEnvironment> environmentProvider;
    public final ContextProvider<AdLoaderConfig> configProvider;
    public final ContextProvider<AdRequestParams> paramsProvider;

    public ModuleProviderFactory(com.google.android.gms.internal.ads.z9 module, ContextProvider<SdkEnvironment> environmentProvider,
        ContextProvider<AdLoaderConfig> configProvider, ContextProvider<AdRequestParams> paramsProvider) {
        this.module = module;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.paramsProvider = paramsProvider;
    }

    public static ModuleProviderFactory create(com.google.android.gms.internal.ads.z9 module,
        ContextProvider<SdkEnvironment> environmentProvider,
        ContextProvider<AdLoaderConfig> configProvider,
        ContextProvider<AdRequestParams> paramsProvider) {
        // Static factory equivalent to calling the constructor with the same four arguments.
        return new ModuleProviderFactory(module, environmentProvider, configProvider,
            paramsProvider);
    }

    @Override
    public final Object get() {
        // The three providers are read in the order environment, config, params. The returned
        // value is cast to AdComponent, so any other type fails with a ClassCastException.
        return (AdComponent) NullChecks
            .checkNotNull(this.module.a(this.environmentProvider.get(), this.configProvider.get(),
                this.paramsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
