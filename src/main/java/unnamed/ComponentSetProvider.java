/*
 * Provider that builds a new ComponentSetImpl on every get() call, wrapping the set of
 * executor-bound AdLoadListener values taken from the ContextProvider at that moment.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class ComponentSetProvider implements Provider {
    public final ContextProvider<Set<ExecutorBound<AdLoadListener>>> setProvider;

    public ComponentSetProvider(ContextProvider<Set<ExecutorBound<AdLoadListener>>> setProvider) {
        this.setProvider = setProvider;
    }

    public static ComponentSetProvider create(ContextProvider<Set<ExecutorBound<AdLoadListener>>> setProvider) {
        return new ComponentSetProvider(setProvider);
    }

    @Override
    public final Object get() {
        return new ComponentSetImpl(this.setProvider.get());
    }
}
