/*
 * Creates a named group of transactions with a chosen icon and reports Loading, Created or Error
 * states to the attached view. The icon defaults to the name of the default group drawable until
 * setIconName changes it, and attach, createGroup and unsubscribe handle one view at a time.
 */
package unnamed

import com.calmelio.android.R
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.base.database.Group2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GroupIconSelectorPresenter(
        private val groupRepository: GroupRepository

) : GroupIconSelectorContract {

    private var view: GroupIconSelectorView? = null
    private var createJob: Job? = null

    private var iconName: String = Group2.Companion().getIconNameForResource(R.drawable.vector_category_groups_default)

    override fun setIconName(iconName: String) {
        this.iconName = iconName
    }

    override fun createGroup(groupName: String, transactions: List<TxReferenceNumber>) {
        // A new request cancels any creation still in flight, so only the latest result reaches
        // the view.
        createJob?.cancel()

        createJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showState(GroupIconSelectorView.State.Loading)
            when (val result = groupRepository.createGroup2(groupName, transactions, iconName)) {
                is Result.Success -> {
                    // With null data no state follows Loading; otherwise the groups are reloaded
                    // and the return value of that call is not used.
                    result.data?.let {
                        view?.showState(GroupIconSelectorView.State.Created(it))
                        groupRepository.getGroups2()
                    }
                }

                is Result.Error -> {
                    view?.showState(GroupIconSelectorView.State.Error(result.error))
                }

                else -> {}
            }
        }
    }

    override fun attach(view: GroupIconSelectorView) {
        this.view = view
    }

    override fun unsubscribe() {
        view = null
        createJob?.cancel()
    }
}
