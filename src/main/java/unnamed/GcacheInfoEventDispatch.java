/*
 * Runnable that, when run, dispatches an "onGcacheInfoEvent" event carrying the stored parameter
 * map to its target.
 */
package unnamed;

import java.util.Map;

public final class GcacheInfoEventDispatch implements Runnable {
    public final GcacheTarget target;
    public final Map params;

    public GcacheInfoEventDispatch(GcacheTarget gcacheTarget, Map map) {
        this.target = gcacheTarget;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.dispatchEvent("onGcacheInfoEvent", this.params);
    }
}
