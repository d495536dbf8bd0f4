package unnamed;

import android.app.Application;

/** One activity-lifecycle event, replayed on each registered callbacks object. */
public interface LifecycleCallbackDispatch {
    /**
     * Called once for each registered callbacks object, with the same event.
     */
    void dispatchSaveInstanceState(Application.ActivityLifecycleCallbacks callbacks);
}
