/*
 * Callbacks about an Activity: a boolean check plus notices on pause and resume.
 */
package unnamed;

import android.app.Activity;

public interface ActivityLifecycleListener {
    boolean handleActivity(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
