/*
 * Provider that assembles a new RequestPipeline on each get call from six injected providers:
 * context, executor, settings store, request sender, ad config and network client. Nothing is
 * cached here, so every get pulls a value from each provider again, and any scoping or reuse
 * depends on those providers.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RequestPipelineFactory implements Provider {
    public final ContextProvider<Context> contextProvider;
    public final ContextProvider<AdConfig> configProvider;
    public final ContextProvider<NetworkClient> clockProvider;
    public final ContextProvider<Executor> executorProvider;
    public final ContextProvider<RequestSender<RequestFactory2, RequestResult>> eventsProvider;
    public final ContextProvider<SettingsStore> settingsProvider;

    /**
     * The parameter order differs from the field declaration order; callers must pass context,
     * executor, settings, request sender, config, then network client.
     */
    public RequestPipelineFactory(ContextProvider<Context> contextProvider, ContextProvider<Executor> executorProvider, ContextProvider<SettingsStore> settingsProvider, ContextProvider<RequestSender<RequestFactory2, RequestResult>> eventsProvider, ContextProvider<AdConfig> configProvider, ContextProvider<NetworkClient> clockProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.eventsProvider = eventsProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        Executor executor = this.executorProvider.get();
        SettingsStore settingsStore = this.settingsProvider.get();
        RequestSender<RequestFactory2, RequestResult> requestSender = this.eventsProvider.get();
        AdConfig config = this.configProvider.get();
        NetworkClient networkClient = this.clockProvider.get();
        // The values are passed in the same order the constructor took their providers, so
        // swapping two providers of compatible type would go unnoticed here.
        return new RequestPipeline(context, executor, settingsStore, requestSender, config, networkClient);
    }
}
