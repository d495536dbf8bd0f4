/*
 * Dagger factory that, on every get call, reads the listener set and the jg dependency from its
 * two providers and builds a new x9 from them. Nothing is cached, so each request yields a
 * separate object built from the providers' current values.
 */
package unnamed;

import dagger.internal.Factory;

import com.google.android.gms.internal.ads.jg;

import java.util.Set;

public final class AdEventListenerSetFactory implements Factory {
    public final ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider;
    public final ContextProvider<jg> dependencyProvider;

    public AdEventListenerSetFactory(ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider, ContextProvider<jg> dependencyProvider) {
        this.listenersProvider = listenersProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static entry point that only wraps the constructor and stores both providers as given.
     */
    public static AdEventListenerSetFactory create(ContextProvider<Set<ExecutorBound<AdEventListener>>> listenersProvider, ContextProvider<jg> dependencyProvider) {
        return new AdEventListenerSetFactory(listenersProvider, dependencyProvider);
    }

    @Override
    public final Object get() {
        return new com.google.android.gms.internal.ads.x9(this.listenersProvider.get(), this.dependencyProvider.get());
    }
}
