package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A view model whose screen renders its state and handles its one-off events (an API error or its own). */
abstract class KycEvents : ViewModel() {
    val state = MutableLiveData<KycState>()
    /**
     * Events are LiveData as well, so a new observer is handed the last event again.
     */
    val events = MutableLiveData<KycEvent>()

    sealed class KycState {
        object Loading : KycState()
        object GlobalLoading : KycState()
        object Ready : KycState()
        abstract class Custom : KycState()
    }

    abstract class KycEvent {
        abstract class Custom : KycEvent()

        /**
         * The error may be null.
         */
        class KycErrorEvent(val error: ApiResult.ApiCallError<*>?) : KycEvent()
    }
}
