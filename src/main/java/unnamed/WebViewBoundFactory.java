/*
 * Provider that pairs a fresh value from the source provider with AdExecutors.DEFAULT in a new
 * ExecutorBound on each get; create is a static shortcut for the constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.ka;
import javax.inject.Provider;

public final class WebViewBoundFactory implements Provider {
    public final ContextProvider<ka> sourceProvider;

    public WebViewBoundFactory(WebViewContainer webViewContainer, ContextProvider<ka> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static WebViewBoundFactory create(WebViewContainer webViewContainer, ContextProvider<ka> sourceProvider) {
        return new WebViewBoundFactory(webViewContainer, sourceProvider);
    }

    @Override
    public final Object get() {
        ka source = this.sourceProvider.get();
        // A newly constructed object is never null, so this check passes; its message states the
        // non-null contract of the providing method.
        return (ExecutorBound) NullChecks.requireNonNull(new ExecutorBound<>(source, AdExecutors.DEFAULT), "Cannot return null from a non-@Nullable @Provides method");
    }
}
