/*
 * Shows a group's member list by pairing a live repository stream with a one-shot fetch. attach
 * stores the view and group id, then calls refresh, so refresh depends on attach having set
 * groupId. refresh moves the observer onto a new LiveData from observeGroup. It also launches a
 * main-thread job that shows Loading when nothing is cached and Error when getGroup2 fails. Empty
 * and Content come only from the observer. unsubscribe undoes attach.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GroupMembersView.ViewState

class GroupMembersPresenter constructor(
    private val groupRepository: GroupRepository,
    private val session: Session
) : GroupMembersContract {

    private var view: GroupMembersView? = null

    private var groupId: String = ""
    private var refreshJob: Job? = null
    private var membersLiveData: LiveData<Group2>? = null

    /**
     * Null groups are ignored. Zero contributors for the session's ucid give Empty, and any other
     * count gives Content with the group owner.
     */
    private val groupObserver = Observer<Group2?> { group ->
        if (group == null) return@Observer

        val members = group.getContributorsForSession(session.ucid)

        view?.showState(
            if (members.isEmpty()) {
                ViewState.Empty
            } else {
                ViewState.Content(
                    members = members,
                    owner = group.owner
                )
            }
        )
    }

    override fun refresh() {
        // observeForever has no lifecycle, so the old stream must be detached by hand or it would
        // keep pushing states.
        membersLiveData?.removeObserver(groupObserver)
        membersLiveData = groupRepository.observeGroup(groupId)
        membersLiveData?.observeForever(groupObserver)

        // Cancelling the earlier job stops a stale fetch from posting Error after a newer refresh.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // A cached value is already delivered by observeForever, so Loading is skipped and
            // does not cover existing content.
            if (membersLiveData?.value == null) {
                view?.showState(ViewState.Loading)
            }

            groupRepository
                .getGroup2(groupId).also { result ->
                    if (result !is Result.Success) {
                        view?.showState(ViewState.Error)
                    }
                }
        }
    }

    override fun attach(view: GroupMembersView, groupId: String) {
        this.view = view
        this.groupId = groupId

        refresh()
    }

    override fun unsubscribe() {
        refreshJob?.cancel()
        membersLiveData?.removeObserver(groupObserver)
        view = null
    }
}
