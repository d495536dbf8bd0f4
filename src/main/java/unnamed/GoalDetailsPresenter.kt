/*
 * Presents one goal with its transactions. attachView observes the repository's live data for that
 * goal and launches a refresh on the main dispatcher. Goal data reaches the view only through the
 * observer, while the refresh job shows only the loading and failure states. unsubscribe drops the
 * view, cancels the refresh and removes the observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.GoalWithTransactions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GoalDetailsPresenter(private val goalsRepository: GoalsRepository) : GoalDetailsContract {

    private var view: GoalDetailsView? = null
    private var refreshJob: Job? = null
    private var goalLiveData: LiveData<GoalWithTransactions?>? = null
    private var goalId: String = ""
    /**
     * A single instance, so the same observer can be removed from the old live data before the new
     * one is observed.
     */
    private val transactionsObserver = Observer<GoalWithTransactions?> { onTransactionsChanged(it) }

    private fun onTransactionsChanged(it: GoalWithTransactions?) {
        // Null values are ignored, so the view keeps whatever state it last showed.
        it ?: return
        view?.showState(GoalDetailsView.State.Loaded(it))
    }

    override fun attachView(view: GoalDetailsView, goalId: String) {
        this.view = view
        // Without this, a second attachView would leave the previous goal still pushing updates to
        // the view.
        goalLiveData?.removeObserver(transactionsObserver)
        this.goalLiveData = goalsRepository.getGoalWithTransactions(goalId)
        goalLiveData?.observeForever(transactionsObserver)
        this.goalId = goalId
        refreshData()
    }

    private fun refreshData() {
        // Cancelling first means that repeated attachView calls leave only one refresh running, so an
        // older refresh cannot render after a newer one.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // Only show the loading state when nothing is cached yet
            if (goalLiveData?.value == null) {
                view?.showState(GoalDetailsView.State.Loading.INSTANCE)
            }
            // Success falls to the else branch and shows nothing here; Loaded is shown only by
            // onTransactionsChanged.
            goalsRepository.refreshGoal(goalId).apply {
                when (this) {
                    is Result.Error -> view?.showState(GoalDetailsView.State.Failed(error))
                    is Result.Empty -> view?.showState(GoalDetailsView.State.Failed())
                    else -> {}
                }
            }
        }
    }

    override fun unsubscribe() {
        view = null
        refreshJob?.cancel()

        goalLiveData?.removeObserver(transactionsObserver)
        goalLiveData = null
    }
}
