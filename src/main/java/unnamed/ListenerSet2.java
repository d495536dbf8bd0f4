package unnamed;

import com.google.android.gms.ads.internal.overlay.zzq;

import java.util.Set;

/**
 * The overlay listeners, each bound to its executor, that ListenerSetFactory2 provides.
 */
public final class ListenerSet2 {
    public final Set<ExecutorBound<zzq>> listeners;

    public ListenerSet2(Set<ExecutorBound<zzq>> listeners) {
        // Holds the set passed in, not a copy.
        this.listeners = listeners;
    }
}
