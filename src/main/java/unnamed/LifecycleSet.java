/*
 * Tracks started, stopped and destroyed state and passes each change to the registered listeners.
 * Each listener also receives the current state as soon as it is added.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public class LifecycleSet implements ListenerLifecycle {
    /**
     * Backed by a WeakHashMap, so a listener no longer referenced elsewhere drops out without
     * removeListener.
     */
    public final Set<LifecycleListener2> listeners =
            Collections.newSetFromMap(new WeakHashMap<LifecycleListener2, Boolean>());
    public boolean isStarted;
    public boolean isDestroyed;

    @Override
    public void addListener(LifecycleListener2 listener) {
        this.listeners.add(listener);
        // Destroyed takes precedence over started. A listener added before start gets onStop, so
        // each new listener gets exactly one callback matching the current state.
        if (this.isDestroyed) {
            listener.onDestroy();
        } else if (this.isStarted) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener2 listener) {
        this.listeners.remove(listener);
    }

    public void start() {
        this.isStarted = true;

        for (LifecycleListener2 lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onStart();
        }
    }

    public void stop() {
        this.isStarted = false;

        for (LifecycleListener2 lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onStop();
        }
    }

    /**
     * isStarted is left as it is. addListener tests isDestroyed first, so later listeners still
     * get onDestroy.
     */
    public void destroy() {
        this.isDestroyed = true;

        for (LifecycleListener2 lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onDestroy();
        }
    }
}
