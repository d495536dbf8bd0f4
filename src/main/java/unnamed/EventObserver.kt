package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Carries out the events the screens of one activity send, mostly `errorHandler.toResult(error)`:
 * an alert is shown (one at a time, through DialogPresenter; the events its buttons send come back
 * here), an expired session ends: the user is logged out and the app starts again from its
 * first screen, and any other event goes to the activity when it handles events itself.
 */
class EventObserver(private val activity: FragmentActivity, private val authManager: AuthManager) {
    /**
     * The events that dialog buttons send come back through onEvent, so they pass through the same
     * dispatch.
     */
    private val dialogPresenter = DialogPresenter(activity) { onEvent(it) }

    fun onEvent(event: Event2?) {
        // Checked first, so an alert is always shown and never passed to the activity.
        if (event is AlertDialogFragment) {
            dialogPresenter.showDialog(event)
        } else if (event === Event2.companion.sessionExpired()) {
            authManager.logoutAndRestart(activity)
        } else if (event != null && activity is EventHandler) {
            // The steps of an activity's own flow (onboarding's sign-in and registration) are
            // carried out by the activity.
            activity.handle(event)
        }
    }
}
