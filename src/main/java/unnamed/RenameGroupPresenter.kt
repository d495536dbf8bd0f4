/*
 * Renames a group for a view. attach must run first to set the id and view, renameGroup runs the
 * repository call on the main dispatcher, and unsubscribe drops the view so later callbacks do
 * nothing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RenameGroupPresenter(
    private val groupRepository: GroupRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : RenameGroupContract {

    /**
     * Reading this before attach throws inside the launched coroutine.
     */
    private lateinit var groupId: String
    private var view: RenameGroupView? = null

    override fun attach(view: RenameGroupView, groupId: String) {
        this.groupId = groupId
        this.view = view
    }

    override fun renameGroup(name: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            when (val result = groupRepository.renameGroup(groupId, name)) {
                is Result.Success -> result.data?.let { newName ->
                    GroupAnalyticsEvents.groupRenamed.also {
                        it.properties["name"] = newName
                    }.apply {
                        analytics.track(this)
                    }
                    view?.close()
                }
                is Result.Error -> {
                    // A not-unique name gets its own view error, while other failures go to the
                    // shared handler.
                    if (result.error?.body?.status == "group_name_not_unique") view?.showGroupNameNotUniqueError() else eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
            // Loading is cleared after every outcome, including Empty or null data, where the view
            // stays open.
            view?.showLoading(false)
        }
    }

    override fun unsubscribe() {
        view = null
    }
}
