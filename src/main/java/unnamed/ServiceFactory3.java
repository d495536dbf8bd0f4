/*
 * Provider that assembles a new gg from seven dependencies: a context, an executor, a settings
 * store, a request sender, a storage client, a network client and a load tracker. Each comes from
 * its own provider. Nothing is cached, so every get call asks each provider again and returns a
 * new gg.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import com.google.android.gms.internal.ads.gg;

import java.util.concurrent.Executor;

public final class ServiceFactory3 implements Provider {
	public final ContextProvider<Context> contextProvider;
	public final ContextProvider<Executor> executorProvider;
	public final ContextProvider<SettingsStore> settingsStoreProvider;
	public final ContextProvider<RequestSender<AdRequest, com.google.android.gms.internal.ads.pb>> requestSenderProvider;
	public final ContextProvider<StorageClient> storageClientProvider;
	public final ContextProvider<NetworkClient> networkClientProvider;
	public final ContextProvider<AdLoadTracker> trackerProvider;

	/**
	 * Only the providers are stored. No dependency is obtained until get runs.
	 */
	public ServiceFactory3(ContextProvider<Context> contextProvider, ContextProvider<Executor> executorProvider, ContextProvider<SettingsStore> settingsStoreProvider, ContextProvider<RequestSender<AdRequest, com.google.android.gms.internal.ads.pb>> requestSenderProvider, ContextProvider<StorageClient> storageClientProvider, ContextProvider<NetworkClient> networkClientProvider, ContextProvider<AdLoadTracker> trackerProvider) {
		this.contextProvider = contextProvider;
		this.executorProvider = executorProvider;
		this.settingsStoreProvider = settingsStoreProvider;
		this.requestSenderProvider = requestSenderProvider;
		this.storageClientProvider = storageClientProvider;
		this.networkClientProvider = networkClientProvider;
		this.trackerProvider = trackerProvider;
	}

	public final Object get() {
		// Java evaluates the arguments left to right, so each provider is called once, in this
		// order, and the order must match gg's constructor parameters.
		return new gg(
				this.contextProvider.get(),
				this.executorProvider.get(),
				this.settingsStoreProvider.get(),
				this.requestSenderProvider.get(),
				this.storageClientProvider.get(),
				this.networkClientProvider.get(),
				this.trackerProvider.get());
	}
}
