/*
 * Drives the groups widget from two sources: stored groups observed through LiveData, and a load
 * through getGroups2 started by onRetry. attach must come first because it registers the observer
 * and starts the load. unsubscribe drops the view and removes the observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Group2 as DaoGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter of the groups small widget: Default when the customer has groups, Promote when there
 * are none, Error when they could not be loaded and none are stored.
 */
class GroupsWidgetPresenter(private val groupRepository: GroupRepository) {
    private var view: GroupsView? = null
    private var liveData: LiveData<List<DaoGroup>>? = null
    /**
     * True once the latest load ended without Result.Error. Until then an empty stored list does
     * not show Promote.
     */
    private var loaded = false

    private val groupsObserver = Observer<List<DaoGroup>> { groups ->
        if (groups.isNotEmpty()) view?.state = GroupsView.State.Default else if (loaded) view?.state = GroupsView.State.Promote
    }

    fun attach(view: GroupsView) {
        this.view = view
        // observeForever is not bound to a lifecycle, so only unsubscribe removes this observer.
        liveData = groupRepository.observeGroups().also { it.observeForever(groupsObserver) }
        onRetry()
    }

    fun unsubscribe() {
        view = null
        liveData?.removeObserver(groupsObserver)
        liveData = null
    }

    fun onRetry() {
        GlobalScope.launch(Dispatchers.Main) {
            // Loading is shown only when nothing is stored, so stored groups stay on screen during
            // a reload.
            if (liveData?.value.isNullOrEmpty()) view?.state = GroupsView.State.Loading
            val result = groupRepository.getGroups2()
            loaded = result !is Result.Error
            val groups = liveData?.value.orEmpty()
            // The stored groups are read after the load. If it fails with three groups stored, the
            // state is Default. If it fails with none stored, it is Error. If it succeeds with
            // none stored, it is Promote.
            view?.state = when {
                groups.isNotEmpty() -> GroupsView.State.Default
                result is Result.Error -> GroupsView.State.Error
                else -> GroupsView.State.Promote
            }
        }
    }
}
