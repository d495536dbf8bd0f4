/*
 * Keeps one goal observed from the repository and mirrors its preferences into the view as a
 * Loaded state, while a coroutine reloads goals and reports only a failure. save reuses the last
 * observed preferences, so it does nothing until the observer has fired once, and turns the save
 * result into Saved or Failed. One job field holds the current coroutine, so a save cancels a
 * pending reload or an earlier save.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.database.GoalPreferences
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Presenter of the automated-savings editor (EditAutomatedSavingsFragment): shows the goal's
 * preferences, and saves automated savings on or off with the chosen fixed amount, sending the
 * goal's other preferences back unchanged.
 */
class EditAutomatedSavingsPresenter(
    private val goalsRepository: GoalsRepository,
    private val session: Session
) : EditAutomatedSavingsContract {
    private var view: EditAutomatedSavingsView? = null
    private var goalId = ""
    private var preferences: GoalPreferences? = null
    private var goalLiveData: LiveData<Goal?>? = null
    private var job: Job? = null
    /**
     * A null goal or null preferences is ignored, leaving the last preferences and state in place.
     */
    private val goalObserver = Observer<Goal?> { goal ->
        val goalPreferences = goal?.preferences ?: return@Observer
        preferences = goalPreferences
        view?.state = EditAutomatedSavingsView.GoalState.Loaded(goalPreferences)
    }

    override fun attachView(screen: EditAutomatedSavingsView, id: String?) {
        view = screen
        goalId = id ?: ""
        // observeForever has no lifecycle owner, so the observer stays until unsubscribe or a
        // successful save removes it; a null id has already become an empty string for this lookup
        // and for the save.
        goalLiveData = goalsRepository.getGoal(goalId).also { it.observeForever(goalObserver) }
        job = GlobalScope.launch(Dispatchers.Main) {
            // Only an Error changes the state here; a successful load is not passed to the view by
            // this coroutine.
            val result = goalsRepository.loadGoals()
            if (result is Result.Error) view?.state = EditAutomatedSavingsView.GoalState.Failed(result.error)
        }
    }

    override fun save(automated: Boolean?, amount: Amount?) {
        // Nothing to save before the goal's preferences are shown.
        val current = preferences ?: return
        // Cancelling drops the previous job, whether a reload or an earlier save, so only this
        // save reports its result.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // Name, goal amount and deadline come from the observed preferences, so only the
            // automation flag and amount change; a null automated is sent as false.
            val result = goalsRepository.editGoalPreferences(goalId, current.name ?: "", session.ucid,
                current.goalAmount, current.deadline, automated == true, amount)
            when (result) {
                is Result.Success -> {
                    // The screen closes; the refreshed goal is not shown again.
                    goalLiveData?.removeObserver(goalObserver)
                    view?.state = EditAutomatedSavingsView.GoalState.Saved.INSTANCE
                }
                is Result.Error -> view?.state = EditAutomatedSavingsView.GoalState.Failed(result.error)
                is Result.Empty -> view?.state = EditAutomatedSavingsView.GoalState.Failed()
            }
        }
    }

    /**
     * Clearing view after cancelling makes any late callback a no-op through the safe calls.
     */
    override fun unsubscribe() {
        goalLiveData?.removeObserver(goalObserver)
        goalLiveData = null
        job?.cancel()
        view = null
    }
}
