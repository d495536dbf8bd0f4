/*
 * Provider that builds the set of executor-bound WebView listeners from the container. It fetches
 * the config anew from configProvider on each get.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class SetProvider2 implements Provider<Set<ExecutorBound<WebViewListener>>> {
    public final WebViewContainer module;
    public final ContextProvider<ListenerConfig> configProvider;

    public SetProvider2(WebViewContainer module, ContextProvider<ListenerConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Set<ExecutorBound<WebViewListener>> get() {
        return provideSet(module, configProvider.get());
    }

    public static Set<ExecutorBound<WebViewListener>> provideSet(final WebViewContainer webViewContainer, final ListenerConfig config) {
        // Static, so it can be called without a provider instance. The result passes through
        // NullChecks.requireNonNull with a message for the null case.
        return NullChecks.requireNonNull(webViewContainer.getWebViewListeners(config), "Cannot return null from a non-@Nullable @Provides method");
    }
}
