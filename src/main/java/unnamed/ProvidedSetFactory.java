/*
 * On each get, takes the listener from the given provider, binds it to the main executor and
 * returns it as a one-element set. The container argument is accepted but not kept.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class ProvidedSetFactory implements Provider {

    public final ContextProvider<WebViewListeners> provider;

    public ProvidedSetFactory(WebViewContainer container, ContextProvider<WebViewListeners> provider) {
        this.provider = provider;
    }

    public static ProvidedSetFactory create(WebViewContainer container, ContextProvider<WebViewListeners> provider) {
        return new ProvidedSetFactory(container, provider);
    }

    @Override
    public final Object get() {
        // A new singleton set is built on every call.
        return (Set) NullChecks.checkNotNull(
                Collections.singleton(
                        ExecutorBound.of((WebViewListeners) provider.get(), WebViewExecutors.MAIN)
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }


}
