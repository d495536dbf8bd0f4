/*
 * Pairs an activity with its saved-state bundle so that, when dispatched, both are forwarded to a
 * lifecycle callback's onActivitySaveInstanceState; the injector argument is accepted but not
 * stored.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityInstanceStateSaver implements LifecycleCallbackDispatch {
  public final Activity activity;
  public final Bundle savedState;

  public ActivityInstanceStateSaver(ActivityLifecycleTracker injector, Activity activity, Bundle savedState) {
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public final void dispatchSaveInstanceState(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivitySaveInstanceState(activity, savedState);
  }
}
