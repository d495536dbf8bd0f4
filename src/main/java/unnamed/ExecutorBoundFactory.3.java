package unnamed;

import com.google.android.gms.internal.ads.ka;

public final class ExecutorBoundFactory implements Provider {
    public final ContextProvider<ka> sourceProvider;

    public ExecutorBoundFactory(WebViewContainer webViewContainer, ContextProvider<ka> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static ExecutorBoundFactory create(WebViewContainer webViewContainer, ContextProvider<ka> sourceProvider) {
        return new ExecutorBoundFactory(webViewContainer, sourceProvider);
    }

    /**
     * Each call wraps the current source with AdExecutors.DEFAULT. The null check throws instead
     * of returning null.
     */
    @Override
    public final Object get() {
        ka source = this.sourceProvider.get();
        return (ExecutorBound) NullChecks.requireNonNull(new ExecutorBound<>(source, AdExecutors.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
    }
}
