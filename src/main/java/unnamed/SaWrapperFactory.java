/*
 * A Provider that, on each get, takes the instance from a context provider and wraps it in a new
 * SaWrapper. create is a static shorthand for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class SaWrapperFactory implements Provider {
    public final ContextProvider<com.google.android.gms.internal.ads.sa> provider;

    public SaWrapperFactory(ContextProvider<com.google.android.gms.internal.ads.sa> contextProvider) {
        this.provider = contextProvider;
    }

    public static SaWrapperFactory create(ContextProvider<com.google.android.gms.internal.ads.sa> contextProvider) {
        return new SaWrapperFactory(contextProvider);
    }

    @Override // unnamed.Provider
    public final Object get() {
        com.google.android.gms.internal.ads.sa saVar = this.provider.get();
        return new SaWrapper(saVar);
    }
}
