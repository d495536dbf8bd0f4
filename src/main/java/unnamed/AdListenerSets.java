/*
 * Builds per-listener-type sets that register one shared AdListenersForwarder under a given
 * Executor. Every public factory narrows the same forwarder to a single listener interface and
 * delegates to createListenerSet, so the forwarder must implement each of those interfaces for the
 * calls to compile. Whether any listener is registered depends on one flag read at call time: when
 * it is off, every factory returns an empty set and callers get nothing to notify.
 */
package unnamed;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.internal.ads.zztz;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class AdListenerSets {
    public static Set<ExecutorBound<ContextCallbacks>> createContextCallbacksListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<AppEventListener>> createAppEventListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    /**
     * Returns an immutable one-element set pairing source with executor when ListenerFlags.ENABLED
     * reads true, otherwise the immutable empty set. The flag is read on every call, so sets built
     * before and after a change can differ.
     */
    public static <T> Set<ExecutorBound<T>> createListenerSet(T source, Executor executor) {
        return ListenerFlags.ENABLED.get().booleanValue() ? Collections.singleton(new ExecutorBound<>(source, executor)) : Collections.emptySet();
    }

    public static Set<ExecutorBound<AdLoadListener>> createAdLoadListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<AdOpenedListener>> createAdOpenedListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<AdClosedListener>> createAdClosedListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<AdImpressionListener>> createAdImpressionListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<zztz>> createAdClickListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<AdMetadataListener>> createAdMetadataListeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }

    public static Set<ExecutorBound<EventListener2>> createEventListener2Listeners(AdListenersForwarder source, Executor executor) {
        return createListenerSet(source, executor);
    }
}
