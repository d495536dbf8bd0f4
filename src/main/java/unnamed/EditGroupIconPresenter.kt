/*
 * Keeps a group's id, name and chosen icon, set by attach and changed by selectIcon, and
 * updateGroup saves them through the repository in a main-dispatcher coroutine. The view sees
 * Saving, then Saved or Failure. attach must run before updateGroup so the request carries the
 * real group id.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditGroupIconPresenter(
  private val groupRepository: GroupRepository
) : EditGroupIconContract {
  private var view: EditGroupIconView? = null
  private var updateJob: Job? = null
  private var groupId: String = ""
  private var groupName: String = ""
  private var iconName: String = ""

  override fun selectIcon(iconName: String) {
    // Only the stored icon changes; nothing is saved until updateGroup runs.
    this.iconName = iconName
  }

  override fun attach(view: EditGroupIconView, groupId: String, groupName: String, iconName: String) {
    this.view = view
    this.groupId = groupId
    this.groupName = groupName
    this.iconName = iconName
  }

  override fun updateGroup() {
    // Cancelling the earlier job first means updateJob only ever tracks the latest update.
    updateJob?.cancel()
    updateJob = GlobalScope.launch(Dispatchers.Main) {
      // Saving marks the update as in progress; Saved on success means it finished.
      view?.setState(EditGroupIconView.State.Saving.INSTANCE)
      when (val result = groupRepository.updateGroup(
        groupId = groupId,
        name = groupName,
        icon = iconName
      )) {
        is Result.Success -> {
          view?.setState(EditGroupIconView.State.Saved.INSTANCE)
        }
        is Result.Error -> view?.setState(EditGroupIconView.State.Failure(result.error))
        else -> {}
      }
    }
  }

  override fun unsubscribe() {
    view = null
    // The view is cleared first, so nothing more reaches it.
    updateJob?.cancel()
  }
}
