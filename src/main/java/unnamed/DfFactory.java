/*
 * A Provider that builds a new df on each get call, taking one value from each of four
 * ContextProviders in constructor order. The providers are stored at construction and read only
 * inside get, so their values are fetched when get runs, not when the factory is built.
 */
package unnamed;

import javax.inject.Provider;
import com.google.android.gms.internal.ads.df;

public final class DfFactory implements Provider {
    public final ContextProvider<TaskSource> taskSourceProvider;
    public final ContextProvider<AnalyticsClient> analyticsClientProvider;
    public final ContextProvider<ConfigSource> configSourceProvider;
    public final ContextProvider<String> stringProvider;

    public DfFactory(ContextProvider<TaskSource> provider, ContextProvider<AnalyticsClient> provider2, ContextProvider<ConfigSource> provider3, ContextProvider<String> provider4) {
        this.taskSourceProvider = provider;
        this.analyticsClientProvider = provider2;
        this.configSourceProvider = provider3;
        this.stringProvider = provider4;
    }

    /**
     * Same as the constructor and keeps the argument order, which get passes on unchanged to df.
     */
    public static DfFactory create(ContextProvider<TaskSource> provider, ContextProvider<AnalyticsClient> provider2, ContextProvider<ConfigSource> provider3, ContextProvider<String> provider4) {
        return new DfFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // No instance is cached, so every call returns a distinct df built from fresh provider
        // reads.
        return new df(this.taskSourceProvider.get(), this.analyticsClientProvider.get(), this.configSourceProvider.get(), this.stringProvider.get());
    }
}
