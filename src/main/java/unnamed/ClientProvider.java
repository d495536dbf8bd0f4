package unnamed;

import android.content.Context;

public final class ClientProvider implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<ClientSettings> settingsProvider;

    public ClientProvider(ClientModule module, ContextProvider<Context> contextProvider, ContextProvider<ClientSettings> settingsProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ClientSettings settings = this.settingsProvider.get();
        // Both providers are resolved on every call, so each get builds a new AdClient; the null
        // check cannot fail after new.
        return (AdClient) NullChecks.checkNotNull(new AdClient(context, settings.options), "Cannot return null from a non-@Nullable @Provides method");
    }
}
