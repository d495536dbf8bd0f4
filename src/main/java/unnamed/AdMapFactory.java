/*
 * Provider whose every get() reads the current map of String keys to AdSource from the wrapped
 * ContextProvider and wraps it in a new AdSourceSelector.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Map;

public final class AdMapFactory<AdT> implements Provider {
    public final ContextProvider<Map<String, AdSource<AdT>>> mapProvider;

    public AdMapFactory(ContextProvider<Map<String, AdSource<AdT>>> contextProvider) {
        this.mapProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new AdSourceSelector(this.mapProvider.get());
    }

    public static <AdT> AdMapFactory<AdT> create(ContextProvider<Map<String, AdSource<AdT>>> contextProvider) {
        return new AdMapFactory(contextProvider);
    }
}
