package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The ads code's watch on the app's foreground state: d registers a listener (R8's name, as the
 * copies call it) (plain: the app's foreground changes reach no monitor here).
 */
public final class AppStateMonitor {
    private final List<AppStateListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * There is no duplicate check, so the same listener added twice is kept twice.
     */
    public void d(AppStateListener listener) {
        listeners.add(listener);
    }
}
