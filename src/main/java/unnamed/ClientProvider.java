/*
 * Builds an AdClient on demand from two injected providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ClientProvider implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<AdClientSettings> settingsProvider;

    public ClientProvider(ClientModule module, ContextProvider<Context> contextProvider, ContextProvider<AdClientSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // Each get reads the current Context and settings and builds a new AdClient from the
        // settings' options, so no instance is cached here.
        Context context = this.contextProvider.get();
        AdClientSettings settings = this.settingsProvider.get();
        return (AdClient) NullChecks.checkNotNull(new AdClient(context, settings.options), "Cannot return null from a non-@Nullable @Provides method");
    }
}
