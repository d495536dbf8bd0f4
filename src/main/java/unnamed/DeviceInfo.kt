package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * The app's SessionEvaluator: the user counts as active when one of the app's activities was
 * resumed since the last check, or one is still in the foreground.
 */
class DeviceInfo(context: Context) : SessionEvaluator, Application.ActivityLifecycleCallbacks {
    /**
     * Count of resumed activities not yet paused.
     */
    private var resumedActivities = 0
    private var resumedSinceCheck = false

    /**
     * Registers on the Application so every activity of the process is seen, whatever context was
     * passed.
     */
    init {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun hasRecentActivity(): Boolean {
        // The flag catches an activity that was resumed and paused again between two checks.
        val active = resumedSinceCheck || resumedActivities > 0
        // Reset on each check, so a brief visit counts for one check only.
        resumedSinceCheck = false
        return active
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities++
        resumedSinceCheck = true
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
