/*
 * Assembles an fg object on demand from six injected providers, one per constructor argument.
 * Nothing is cached here: each get call asks every provider for a value and builds a new fg from
 * them.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.fg;

import java.util.concurrent.Executor;

public final class AdsServiceFactory implements Provider {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<SettingsStore> settingsProvider;
    public final InstanceProvider<AdLoadedListener> configProvider;
    public final InstanceProvider<StorageClient> storageProvider;
    public final InstanceProvider<NetworkClient> clientProvider;

    public AdsServiceFactory(InstanceProvider<Context> contextProvider,
        InstanceProvider<Executor> executorProvider, InstanceProvider<SettingsStore> settingsProvider,
        InstanceProvider<AdLoadedListener> configProvider,
        InstanceProvider<StorageClient> storageProvider,
        InstanceProvider<NetworkClient> clientProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Reads the providers in field order and passes the results by position to the fg constructor,
     * so the order here must match that constructor. The result is typed Object because the raw
     * Provider type is implemented.
     */
    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        SettingsStore settings = this.settingsProvider.get();
        AdLoadedListener config = this.configProvider.get();
        StorageClient storage = this.storageProvider.get();
        NetworkClient client = this.clientProvider.get();
        return new fg(context, executor, settings, config, storage, client);
    }
}
