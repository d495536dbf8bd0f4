package unnamed

import android.app.Activity

/**
 * Ends the session and starts the app again from its first screen, as when a session expires.
 */
fun interface AuthManager {
    /**
     * A fun interface, so a lambda taking the activity can implement it.
     */
    fun logoutAndRestart(activity: Activity)
}
