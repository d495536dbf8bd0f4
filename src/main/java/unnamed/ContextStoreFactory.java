/*
 * Provider that builds an e9 object on each get call from a Context and a WebViewConfig, taken
 * from its two providers at that moment; create only wraps the constructor.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextStoreFactory implements Provider {
    public final ContextProvider<Context> contextProvider;

    public final ContextProvider<WebViewConfig> webViewConfigProvider;

    public ContextStoreFactory(ContextProvider<Context> contextProvider, ContextProvider<WebViewConfig> webViewConfigProvider) {
        this.contextProvider = contextProvider;
        this.webViewConfigProvider = webViewConfigProvider;
    }

    public static ContextStoreFactory create(ContextProvider<Context> contextProvider, ContextProvider<WebViewConfig> webViewConfigProvider) {
        return new ContextStoreFactory(contextProvider, webViewConfigProvider);
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, context first, so each call returns a new
        // object built from their current values.
        return new com.google.android.gms.internal.ads.e9(contextProvider.get(), webViewConfigProvider.get());
    }
}
