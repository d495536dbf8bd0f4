/*
 * Supplies nb instances built from ten injected providers. The constructor only stores the
 * providers, and nothing is resolved until get is called. Each get call calls get on every
 * provider and constructs a new nb. Callers that need one shared instance must cache it
 * themselves.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.ads.internal.zzb;
import com.google.android.gms.internal.ads.zzazn;

import java.util.concurrent.Executor;

public final class AdServiceProvider implements Provider {

    /**
     * Each provider is read only inside get, and because the fields are final they are fixed at
     * construction.
     */
    public final ContextProvider<Context> contextProvider;

    public final ContextProvider<Executor> executorProvider;

    public final ContextProvider<com.google.android.gms.internal.ads.fr> requestProvider;

    public final ContextProvider<zzazn> configProvider;

    public final ContextProvider<zzb> loaderProvider;

    public final ContextProvider<com.google.android.gms.internal.ads.n8> storageProvider;

    public final ContextProvider<com.google.android.gms.internal.ads.pc> cacheProvider;

    public final ContextProvider<AdSettings> settingsProvider;

    public final ContextProvider<AdClock> clockProvider;

    public final ContextProvider<EventDispatcher> signalProvider;

    /**
     * The providers are stored as given, with no null checks, so a null provider fails only when
     * get runs and calls it.
     */
    public AdServiceProvider(
            ContextProvider<Context> contextProvider,

            ContextProvider<Executor> executorProvider,

            ContextProvider<com.google.android.gms.internal.ads.fr> requestProvider,

            ContextProvider<zzazn> configProvider,

            ContextProvider<zzb> loaderProvider,

            ContextProvider<com.google.android.gms.internal.ads.n8> storageProvider,

            ContextProvider<com.google.android.gms.internal.ads.pc> cacheProvider,

            ContextProvider<AdSettings> settingsProvider,

            ContextProvider<AdClock> clockProvider,

            ContextProvider<EventDispatcher> signalProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.requestProvider = requestProvider;
        this.configProvider = configProvider;
        this.loaderProvider = loaderProvider;
        this.storageProvider = storageProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.signalProvider = signalProvider;
    }

    /**
     * Resolves the dependencies in declaration order, so any side effects of the providers happen
     * in that order. It then passes them by position to the nb constructor. Because Provider is
     * used as a raw type, callers receive an Object and must cast it.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        com.google.android.gms.internal.ads.fr request = this.requestProvider.get();
        zzazn config = this.configProvider.get();
        zzb loader = this.loaderProvider.get();
        com.google.android.gms.internal.ads.n8 storage = this.storageProvider.get();
        com.google.android.gms.internal.ads.pc cache = this.cacheProvider.get();
        AdSettings settings = this.settingsProvider.get();
        AdClock clock = this.clockProvider.get();
        EventDispatcher signal = this.signalProvider.get();

        return new com.google.android.gms.internal.ads.nb(context, executor, request, config, loader, storage, cache, settings, clock, signal);
    }
}
