/*
 * Provider that builds a new AdListenerBroadcaster around the executor-bound ad load listeners
 * read from the context provider each time get is called.
 */
package unnamed;

import javax.inject.Provider;

import java.util.Set;

public final class EventListenerSetProvider implements Provider {
    public final ContextProvider<Set<ExecutorBound<AdLoadEventListener>>> adListeners;

    public EventListenerSetProvider(ContextProvider<Set<ExecutorBound<AdLoadEventListener>>> contextProvider) {
        this.adListeners = contextProvider;
    }

    @Override
    public final Object get() {
        Set <ExecutorBound<AdLoadEventListener>> adListeners= this.adListeners.get();
        return new AdListenerBroadcaster(adListeners);
    }
}
