package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the kid screens of one activity: whether junior mode was just activated for the kid,
 * so the kid's transactions screen can confirm it once.
 */
class KidTransactionsViewModel : ViewModel() {
    /**
     * Starts false, so a screen that observes before any activation shows no confirmation.
     */
    private val activated = MutableLiveData(false)

    fun modeActivated(): LiveData<Boolean> = activated

    /** Junior mode was activated. */
    fun activate() {
        // setValue must be called on the main thread.
        activated.value = true
    }

    /** The activation was shown; the flag goes back to false. */
    fun refresh() {
        // setValue notifies observers even when the value was already false, so they hear false
        // again.
        activated.value = false
    }

    /** Leaves the flow without an activation. */
    fun reset() {
        activated.value = false
    }
}
