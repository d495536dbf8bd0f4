package unnamed;

import com.google.android.gms.internal.ads.jg;

import java.util.Set;

/**
 * Each get() builds a new object from fresh values of both providers. Nothing is cached, so each
 * call gets a separate instance.
 */
public final class ListenerSetFactory implements Factory {
    public final ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider;
    public final ContextProvider<jg> dependencyProvider;

    public ListenerSetFactory(ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider, ContextProvider<jg> dependencyProvider) {
        this.listenersProvider = listenersProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ListenerSetFactory create(ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider, ContextProvider<jg> dependencyProvider) {
        return new ListenerSetFactory(listenersProvider, dependencyProvider);
    }

    @Override
    public final Object get() {
        // The listener set comes first and the dependency second.
        return new com.google.android.gms.internal.ads.x9(this.listenersProvider.get(), this.dependencyProvider.get());
    }
}
