package unnamed

import com.calmelio.android.base.database.Group2

/** A group's settings: rename, change icon, delete. */
interface GroupSettingsView {
    fun render(state: State)
    fun setLoading(loading: Boolean)
    /**
     * Private and shared groups open different settings, each given the group's name.
     */
    fun openPrivateGroupSettings(name: String)
    fun openSharedGroupSettings(name: String)

    sealed class State {
        object Loading : State()
        object Deleted : State()
        class GroupLoaded(val group: Group2) : State()
        class Error(val error: ApiResult.ApiCallError<*>?) : State()
    }
}
