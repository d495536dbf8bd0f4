/*
 * Provider whose every get() wraps the tb value taken from the injected ContextProvider in a new
 * InternalAdsWrapper. create is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class InternalAdsWrapperFactory implements Provider {
    public final ContextProvider<com.google.android.gms.internal.ads.tb> internalProvider;

    public InternalAdsWrapperFactory(ContextProvider<com.google.android.gms.internal.ads.tb> contextProvider) {
        this.internalProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new InternalAdsWrapper(this.internalProvider.get());
    }

    public static InternalAdsWrapperFactory create(ContextProvider<com.google.android.gms.internal.ads.tb> contextProvider) {
        return new InternalAdsWrapperFactory(contextProvider);
    }
}
