package unnamed

import androidx.fragment.app.FragmentActivity

/**
 * Carries out the events the screens of one activity send, mostly `errorHandler.toResult(error)`:
 * an alert is shown (one at a time, through DialogPresenter); the events its buttons send come
 * back here.
 */
class EventObserver(activity: FragmentActivity) {
    private val dialogPresenter = DialogPresenter(activity) { onEvent(it) }

    fun onEvent(event: Event2?) {
        if (event is AlertDialogFragment) {
            dialogPresenter.showDialog(event)
        }
    }
}
