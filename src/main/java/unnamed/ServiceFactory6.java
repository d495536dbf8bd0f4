/*
 * Provider that returns the AdResponseFlagsStore from its provider as AdResponseFlags, after a
 * null check carrying the message shown.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactory6 implements Provider {
    public final ContextProvider<AdResponseFlagsStore> provider;

    public ServiceFactory6(AdResponseModule module, ContextProvider<AdResponseFlagsStore> contextProvider) {
        this.provider = contextProvider;
    }


    @Override
    public final Object get() {
        return (AdResponseFlags) NullChecks.checkNotNull(this.provider.get(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
