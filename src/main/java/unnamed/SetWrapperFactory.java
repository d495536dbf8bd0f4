/*
 * Provider that fetches the listener set from a ContextProvider on each get and wraps it in a new
 * SetWrapper.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class SetWrapperFactory implements Provider {
    public final ContextProvider<Set<ExecutorBound<WrappedListener>>> provider;

    public SetWrapperFactory(ContextProvider<Set<ExecutorBound<WrappedListener>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Set<ExecutorBound<WrappedListener>> set = this.provider.get();
        return new SetWrapper(set);
    }
}
