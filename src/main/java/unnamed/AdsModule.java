/*
 * Provider that builds a new xf on each get call from seven injected dependencies: a Context, an
 * Executor, a zzvs, a settings store, an ad-loaded listener, a request monitor and a network
 * client. The constructor only stores the providers. Each dependency is resolved when get runs,
 * not when the module is created.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.zzvs;

import java.util.concurrent.Executor;

public final class AdsModule implements Provider {
    public final ContextProvider<Context> contextProvider;



    public final ContextProvider<Executor> executorProvider;





    public final ContextProvider<zzvs> zzvsProvider;
    public final ContextProvider<SettingsStore> settingsStoreProvider;
    public final ContextProvider<AdLoadedListener> adLoadedListenerProvider;
    public final ContextProvider<AdRequestMonitor> requestMonitorProvider;
    public final ContextProvider<NetworkClient> networkClientProvider;



    public AdsModule(final ContextProvider<Context> contextProvider, final ContextProvider<Executor> executorProvider, final ContextProvider<zzvs> zzvsProvider, final ContextProvider<SettingsStore> settingsStoreProvider, final ContextProvider<AdLoadedListener> adLoadedListenerProvider, final ContextProvider<AdRequestMonitor> requestMonitorProvider, final ContextProvider<NetworkClient> networkClientProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.zzvsProvider = zzvsProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.adLoadedListenerProvider = adLoadedListenerProvider;
        this.requestMonitorProvider = requestMonitorProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public final Object get() {
        // The arguments follow the field order, and xf receives them by position, so reordering
        // them here changes which dependency fills each parameter.
        return new xf(this.contextProvider.get(), this.executorProvider.get(), this.zzvsProvider.get(), this.settingsStoreProvider.get(), this.adLoadedListenerProvider.get(), this.requestMonitorProvider.get(), this.networkClientProvider.get());
    }
}
