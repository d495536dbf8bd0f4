/*
 * Provider whose every get() builds a new ExecutorBound from the AdEventForwarder2 given by the
 * wrapped provider and the AdExecutors.background value.
 */
package unnamed;

import javax.inject.Provider;

public final class ExecutorBoundFactory implements Provider {
    public final ContextProvider<AdEventForwarder2> provider;

    public ExecutorBoundFactory(ExecutorBoundModule module, ContextProvider<AdEventForwarder2> adEventForwarder2ContextProvider) {
        this.provider = adEventForwarder2ContextProvider;
    }

    @Override
    public final Object get() {
        // A newly constructed object is never null, so this check always passes and returns the
        // new ExecutorBound.
        return (ExecutorBound) NullChecks.checkNotNull(new ExecutorBound(this.provider.get(), AdExecutors.background),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ExecutorBoundFactory create(ExecutorBoundModule module, ContextProvider<AdEventForwarder2> adEventForwarder2ContextProvider) {
        return new ExecutorBoundFactory(module, adEventForwarder2ContextProvider);
    }
}
