package unnamed

import android.app.Activity

/** Implemented by an application that leads out of the app's own screens. */
interface PfcUiExternalNavigation {
    /**
     * Leaves the app's screens, starting from the given activity.
     */
    fun openExternal(activity: Activity)
}
