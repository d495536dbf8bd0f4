/*
 * Injection provider that pairs the listener from a ContextProvider with the shared
 * AdExecutors.EXECUTOR inside an ExecutorBound.
 */
package unnamed;

import javax.inject.Provider;

public final class ListenerBoundFactory implements Provider {
    public final ContextProvider<BoundListener> listenerProvider;

    /**
     * The module argument is accepted but not stored.
     */
    public ListenerBoundFactory(final ListenerModule module, final ContextProvider<BoundListener> listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    public static ListenerBoundFactory create(final ListenerModule module, final ContextProvider<BoundListener> contextProvider) {
        return new ListenerBoundFactory(module, contextProvider);
    }

    @Override
    public final Object get() {
        // Each call builds a new ExecutorBound and fetches the listener from the provider again.
        return NullChecks.checkNotNull(new ExecutorBound<>(this.listenerProvider.get(), AdExecutors.EXECUTOR), "Cannot return null from a non-@Nullable @Provides method");
    }
}
