/*
 * On each get, builds a new ExecutorBound that pairs the AdListenerAdapter from the provider with
 * the listener executor. The null check enforces that a non-nullable provides method must not
 * return null.
 */
package unnamed;

public final class ProvidedValueFactory implements Factory {
    public final ContextProvider<AdListenerAdapter> nProvider;

    public ProvidedValueFactory(WebViewContainer webViewContainer, ContextProvider<AdListenerAdapter> nprovider) {
        this.nProvider = nprovider;
    }

    @Override
    public final Object get() {
        AdListenerAdapter n = this.nProvider.get();
        return (ExecutorBound) Preconditions.checkNotNull(new ExecutorBound<>(n, AdExecutors.listenerExecutor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
