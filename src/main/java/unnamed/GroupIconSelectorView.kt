package unnamed

import com.calmelio.android.base.database.Group2

/** The icon picker that ends the create-group flow. */
interface GroupIconSelectorView {
    fun showState(state: State)

    sealed class State {
        object Loading : State()
        class Created(val group: Group2) : State()
        // A null error means the failure came with no API error.
        class Error(val error: ApiResult.ApiCallError<*>?) : State()
    }
}
