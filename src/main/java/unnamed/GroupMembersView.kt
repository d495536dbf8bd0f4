/*
 * The members tab shows one ViewState at a time: Loading, Error, Empty, or Content with the
 * members and an owner that may be null.
 */
package unnamed

import com.calmelio.android.base.entities.GroupContributor

/** A group's member list. */
interface GroupMembersView {
    fun showState(value: ViewState)

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        object Empty : ViewState()
        class Content(val members: List<GroupContributor>, val owner: GroupContributor?) : ViewState()
    }
}
