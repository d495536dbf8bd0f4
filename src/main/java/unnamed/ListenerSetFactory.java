/*
 * Provider that wraps the set of executor-bound ContextCallbacks from its ContextProvider in a new
 * ContextCallbacksSet.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class ListenerSetFactory implements Provider {
    public final ContextProvider<Set<ExecutorBound<ContextCallbacks>>> provider;

    public ListenerSetFactory(ContextProvider<Set<ExecutorBound<ContextCallbacks>>> contextProvider) {
        this.provider = contextProvider;
    }

    public static ListenerSetFactory create(ContextProvider<Set<ExecutorBound<ContextCallbacks>>> contextProvider) {
        return new ListenerSetFactory(contextProvider);
    }

    @Override
    public final Object get() {
        // A new wrapper is built on every call around whatever set the provider currently returns.
        return new ContextCallbacksSet(this.provider.get());
    }
}
