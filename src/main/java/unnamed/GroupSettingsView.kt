/*
 * A presenter drives this screen by rendering one of four states, toggling loading, and asking for
 * delete confirmation worded for a private or shared group.
 */
package unnamed

import com.calmelio.android.base.database.Group2

/** A group's settings: rename, change icon, delete. */
interface GroupSettingsView {
    fun render(state: State)
    fun setLoading(loading: Boolean)
    fun confirmDeletePrivateGroup(name: String)
    fun confirmDeleteSharedGroup(name: String)

    sealed class State {
        object Loading : State()
        object Deleted : State()
        class GroupLoaded(val group: Group2) : State()
        class Error(val error: ApiResult.ApiCallError<*>?) : State()
    }
}
