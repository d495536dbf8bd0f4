/*
 * A group details view takes one-off Actions through onAction (loading, failure, the loaded group)
 * and settle flow states through render.
 */
package unnamed

import com.calmelio.android.base.database.Group2

/** A group's total, debts and settlement. */
interface GroupDetailsView {
    fun onAction(action: Action)
    fun render(state: GroupDetailsViewState)

    sealed class Action {
        object Loading : Action()
        object Failed : Action()
        class GroupLoaded(val group: Group2) : Action()
    }
}
