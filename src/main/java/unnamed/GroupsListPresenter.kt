package unnamed

import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupsListPresenter(
    private val groupRepository: GroupRepository
) : GroupsPresenter {

    private var view: GroupsListView? = null
    private var refreshJob: Job? = null

    /**
     * Repository list updates arrive here for as long as attach has been called and unsubscribe
     * has not.
     */
    private val groupsObserver = Observer<List<Group2>?> {
        onGroupsChanged(it)
    }

    override fun attach(view: GroupsListView) {
        this.view = view

        groupRepository.observeGroups().observeForever(groupsObserver)

        refreshGroups()
    }

    fun refreshGroups() {
        refreshJob?.cancel()
        // Any earlier refresh is cancelled first, so at most one fetch runs at a time.
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            val groups = groupRepository.observeGroups().value
            // Loading is shown only when there is no cached list yet; otherwise the old list stays
            // visible while the fetch runs.
            if(groups.isNullOrEmpty()) {
                view?.onStateChanged(GroupsListView.State.Loading.INSTANCE)
            }

            // Fetched groups reach the view through the observer; a fetch that leaves no groups
            // brings it no new list, so the empty list is shown here.
            when(val result = groupRepository.getGroups2()) {
                is Result.Error -> {
                    view?.onStateChanged(GroupsListView.State.Failure(result.error))
                }
                is Result.Success -> if (groupRepository.observeGroups().value.isNullOrEmpty()) {
                    view?.onStateChanged(GroupsListView.State.Success(listOf()))
                }
                else -> Unit
            }
        }
    }

    private fun onGroupsChanged(groups: List<Group2>?) {
        // Null or empty lists are ignored, so a cache not yet loaded never replaces a shown list
        // with Success; refreshGroups shows an empty fetched list.
        if(groups.isNullOrEmpty()) return

        groups?.let {
            view?.onStateChanged(GroupsListView.State.Success(it.filterNotNull()))
        }
    }

    override fun unsubscribe() {
        refreshJob?.cancel()

        // observeForever has no lifecycle owner, so the observer must be removed by hand or it
        // outlives the presenter.
        groupRepository.observeGroups().removeObserver(groupsObserver)

        this.view = null
    }
}
