/*
 * Presents a group's settings to a view. attach stores the view and the group id, then loads.
 * Loading subscribes to the repository's LiveData for the group, which caches each non-null group
 * and renders it. At the same time, a main-thread coroutine requests the group and renders only
 * errors. Deletion runs in a second coroutine that toggles the loading indicator. unsubscribe must
 * be called to drop the view, remove the forever observer and cancel both jobs, because neither
 * GlobalScope nor observeForever is tied to a lifecycle.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Group2
import com.calmelio.android.base.database.GroupType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupSettingsPresenter(
        private val groupRepository: GroupRepository
) : GroupSettingsContract {

    private var view: GroupSettingsView? = null
    private var groupId: String = ""
    private var group: Group2? = null

    private var loadJob: Job? = null
    private var deleteJob: Job? = null

    private var groupLiveData: LiveData<Group2>? = null

    /**
     * Held in a field so that unsubscribe can remove this same observer instance.
     */
    private val groupObserver = Observer<Group2?> {
        onGroupChanged(it)
    }

    private fun onGroupChanged(group: Group2?) {
        // Null emissions are ignored, so the last loaded group stays cached and rendered.
        if (group == null) {
            return
        }

        this.group = group

        view?.render(
                GroupSettingsView.State.GroupLoaded(
                        group
                )
        )
    }

    override fun attach(view: GroupSettingsView, groupId: String) {
        this.view = view
        this.groupId = groupId

        loadGroup()
    }

    override fun confirmDeleteGroup() {
        val g = group

        // Nothing can be confirmed before the first group arrives.
        g ?: return

        // Private and shared groups get different confirmation dialogs, each showing the group
        // name.
        if (g.type == GroupType.PRIVATE_GROUP) {
            view?.confirmDeletePrivateGroup(g.name)
        } else {
            view?.confirmDeleteSharedGroup(g.name)
        }
    }

    override fun deleteGroup() {
        // The id is still blank before attach, so there is nothing to delete.
        if (groupId.isBlank()) {
            return
        }

        deleteJob = GlobalScope.launch(Dispatchers.Main) {
            // view is read again after the suspend call, so nothing is rendered if unsubscribe has
            // cleared it meanwhile.
            view?.setLoading(true)
            when (val res = groupRepository.deleteGroup2(groupId)) {
                is Result.Success -> {
                    view?.setLoading(false)
                    view?.render(
                            GroupSettingsView.State.Deleted
                    )
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    view?.render(
                            GroupSettingsView.State.Error(
                                    res.error
                            )
                    )
                }
                else -> {}
            }
        }
    }

    fun loadGroup() {
        loadJob?.cancel()

        // observeGroup may return null, in which case only the fetch below runs and groupLiveData
        // becomes null.
        groupLiveData = groupRepository.observeGroup(groupId)?.apply {
            observeForever(groupObserver)
        }

        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // Loading state only while nothing is cached yet
            if (groupLiveData?.value == null) {
                view?.render(
                        GroupSettingsView.State.Loading
                )
            }

            // A successful fetch is not rendered here; the group reaches the view through the
            // LiveData observer.
            when (val res = groupRepository.getGroup2(groupId)) {
                is Result.Error -> view?.render(
                        GroupSettingsView.State.Error(
                                res.error
                        )
                )
                else -> {}
            }
        }
    }

    override fun unsubscribe() {
        view = null

        // Removing the observer and cancelling the jobs stops renders into a view that is gone.
        groupLiveData?.removeObserver(groupObserver)
        loadJob?.cancel()
        deleteJob?.cancel()
    }
}
