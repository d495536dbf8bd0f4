/*
 * Provider that builds a new sf on every get call from four injected providers. It reads them in a
 * fixed order: contextProvider yields the ConfigFetcher, fetcherProvider the Context,
 * settingsProvider the String and keyProvider the TaskSource. It passes them to the sf constructor
 * in that same order. Nothing is cached here, so two get calls give two distinct objects.
 */
package unnamed;

import javax.inject.Provider;
import android.content.Context;

import com.google.android.gms.internal.ads.sf;

public final class ConfigFactory implements Provider {
    public final ContextProvider<ConfigFetcher> contextProvider;
    public final ContextProvider<Context> fetcherProvider;
    public final ContextProvider<String> settingsProvider;
    public final ContextProvider<TaskSource> keyProvider;

    @Override
    public final Object get() {
        ConfigFetcher configFetcher = this.contextProvider.get();
        Context context = this.fetcherProvider.get();
        String str = (String) this.settingsProvider.get();
        TaskSource taskSource = (TaskSource) this.keyProvider.get();
        return new sf(configFetcher, context, str, taskSource);
    }

    public ConfigFactory(ContextProvider<ConfigFetcher> contextProvider, ContextProvider<Context> fetcherProvider, ContextProvider<String> settingsProvider, ContextProvider<TaskSource> keyProvider) {
        this.contextProvider = contextProvider;
        this.fetcherProvider = fetcherProvider;
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }
}
