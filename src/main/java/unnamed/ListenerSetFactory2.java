/*
 * Injection provider that, on each get, reads the current set of executor-bound listeners from its
 * wrapped provider and wraps it in a new ListenerSet2. The static create method is a shorthand for
 * the constructor.
 */
package unnamed;

import javax.inject.Provider;

import com.google.android.gms.ads.internal.overlay.zzq;

import java.util.Set;

public final class ListenerSetFactory2 implements Provider {

    public final ContextProvider<Set<ExecutorBound<zzq>>> listenersProvider;

    public ListenerSetFactory2(ContextProvider<Set<ExecutorBound<zzq>>> contextProvider) {
        this.listenersProvider = contextProvider;
    }

    public static ListenerSetFactory2 create(ContextProvider<Set<ExecutorBound<zzq>>> contextProvider) {
        return new ListenerSetFactory2(contextProvider);
    }

    @Override
    public final Object get() {
        Set<ExecutorBound<zzq>> listeners = listenersProvider.get();
        return new ListenerSet2(listeners);
    }
}
