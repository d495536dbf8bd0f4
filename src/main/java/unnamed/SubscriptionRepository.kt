package unnamed

import androidx.lifecycle.LiveData
import com.calmelio.android.base.entities.DuoWidgetState

/**
 * The duo subscription's state as the home screen's duo widget shows it: set when the state is
 * fetched or a duo is subscribed, cleared on logout.
 */
interface SubscriptionRepository : ClearableRepository {

    fun getWidgetState(): LiveData<DuoWidgetState>

    fun setWidgetState(state: DuoWidgetState)

    class Impl : SubscriptionRepository {
        // Starts as null until a state is set.
        private val widgetState = ValueLiveData<DuoWidgetState>(null)

        override fun getWidgetState(): LiveData<DuoWidgetState> = widgetState

        override fun setWidgetState(state: DuoWidgetState) = widgetState.set(state)

        // Back to null, as at creation, so observers see no state.
        override fun clear() = widgetState.set(null)
    }
}
