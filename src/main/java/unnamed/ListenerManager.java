/*
 * Keeps a map from each listener to the executor it must be called on, filled from the set given
 * at construction or later through addListener. notifyListeners posts the task once per listener,
 * each on that listener's own executor. Every method is synchronized on this instance, so
 * registration and iteration do not overlap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerManager<ListenerT> {
    public final Map<ListenerT, Executor> listenerExecutors = new HashMap<>();

    public ListenerManager(Set<ExecutorBound<ListenerT>> listeners) {
        addRegistrations(listeners);
    }

    public final synchronized void notifyListeners(final com.google.android.gms.internal.ads.aa<ListenerT> task) {
        for (Map.Entry<ListenerT, Executor> entry : this.listenerExecutors.entrySet()) {
            final ListenerT listener = entry.getKey();
            // The task runs through the executor, so depending on that executor it may run after
            // notifyListeners has already returned.
            entry.getValue()
                .execute(
                    new Runnable() {
                        @Override
                        public final void run() {
                            // Each runnable captures its own listener, so every posted task
                            // receives the listener it was created for.
                            task.a(listener);
                        }
                    });
        }
    }

    public final synchronized void addListener(ListenerT listener, Executor executor) {
        // The map is keyed by listener, so registering the same listener again replaces its
        // executor and it is still notified only once.
        this.listenerExecutors.put(listener, executor);
    }

    public final synchronized void addRegistration(ExecutorBound<ListenerT> executorBound) {
        addListener(executorBound.value, executorBound.executor);
    }

    public final synchronized void addRegistrations(Set<ExecutorBound<ListenerT>> set) {
        for (ExecutorBound<ListenerT> registration : set) {
            addRegistration(registration);
        }
    }
}
