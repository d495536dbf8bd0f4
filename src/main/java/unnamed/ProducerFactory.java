/*
 * Builds a new AdEventDispatcher on each get() call. Its inputs are an event source, a set of
 * executor-bound callbacks and an executor, each fetched from its own ContextProvider.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProducerFactory implements InstanceProvider {
    public final ContextProvider<AdEventSource> sourceProvider;
    public final ContextProvider<Set<ExecutorBound<AdCallback>>> listenersProvider;
    public final ContextProvider<Executor> executorProvider;

    public ProducerFactory(ContextProvider<AdEventSource> sourceProvider, ContextProvider<Set<ExecutorBound<AdCallback>>> listenersProvider, ContextProvider<Executor> executorProvider) {
        this.sourceProvider = sourceProvider;
        this.listenersProvider = listenersProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The three providers are queried at each call, not at construction, so each dispatcher
        // gets whatever they supply at that moment.
        return new AdEventDispatcher(this.sourceProvider.get(), this.listenersProvider.get(), this.executorProvider.get());
    }

    /**
     * Static equivalent of the constructor; it stores the providers without calling them.
     */
    public static ProducerFactory create(ContextProvider<AdEventSource> sourceProvider, ContextProvider<Set<ExecutorBound<AdCallback>>> listenersProvider, ContextProvider<Executor> executorProvider) {
        return new ProducerFactory(sourceProvider, listenersProvider, executorProvider);
    }
}
