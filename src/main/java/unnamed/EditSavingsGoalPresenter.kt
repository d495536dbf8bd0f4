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
import java.util.Date

/**
 * Keeps the last two goal preferences seen, compares an edit against the values shown when it
 * started, and drives one view through Loading, Loaded, Done and Failed states.
 */
class EditSavingsGoalPresenter(
    private val goalsRepository: GoalsRepository,
    private val analytics: Analytics,
    private val session: Session
) : SavingsGoalPresenter {

    private var previousPreferences: GoalPreferences? = null
    private var preferences: GoalPreferences? = null
    private var view: EditSavingsGoalView? = null
    private var job: Job? = null
    private var goalLiveData: LiveData<Goal?>? = null
    private var goalId: String = ""
    private val goalObserver = Observer<Goal?> { goal ->
        onGoalChanged(goal)
    }

    override fun editSavingsAccount(name: String, amount: Amount?, date: Date?) {
        val shownPreferences = preferences
        // Only one request runs at a time: starting an edit cancels any load or edit still in
        // flight, and the reverse.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view?.state = EditSavingsGoalView.State.Loading

            // Automation settings are not edited here, so the current ones are sent back
            // unchanged; with no preferences loaded yet, automation goes out as off with no fixed
            // amount.
            val automated = preferences?.automated?.automated ?: false
            val fixedAmount = preferences?.automated?.fixedAmount

            when (val result = goalsRepository.editGoalPreferences(goalId, name, session.ucid, amount, date, automated, fixedAmount)) {
                is Result.Success -> {
                    // Compared with the preferences shown when the edit started, so goal
                    // updates that arrive while it is saved do not affect the comparison.
                    if (name != shownPreferences?.name) {
                        analytics.track(NameChangedEvent)
                    }
                    // A cleared amount or deadline (null) is never tracked as a change.
                    if (amount != shownPreferences?.goalAmount && amount != null) {
                        analytics.track(AmountChangedEvent)
                    }
                    if (date != shownPreferences?.deadline && date != null) {
                        analytics.track(DeadlineChangedEvent)
                    }
                    view?.state = EditSavingsGoalView.State.Done
                }
                is Result.Error -> {
                    view?.state = EditSavingsGoalView.State.Failed(result.error)
                }
                // No goal id, so nothing was sent.
                is Result.Empty -> view?.state = EditSavingsGoalView.State.Failed(null)
            }
        }
    }

    override fun subscribe(view: EditSavingsGoalView, id: String) {
        this.view = view
        goalId = id
        goalLiveData = goalsRepository.getGoal(id)
        // observeForever has no lifecycle owner, so unsubscribe must remove the observer or it
        // keeps this presenter alive.
        goalLiveData?.observeForever(goalObserver)
        loadPreferences()
    }

    fun loadPreferences() {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // Loading shows only when no cached goal exists; otherwise cached content stays
            // visible during the refresh.
            if (goalLiveData?.value == null) {
                view?.state = EditSavingsGoalView.State.Loading
            }

            val result = goalsRepository.loadGoals()
            if (result is Result.Error) {
                view?.state = EditSavingsGoalView.State.Failed(result.error)
            }
        }
    }

    private fun onGoalChanged(goal: Goal?) {
        // Updates without preferences are ignored and keep the stored state as it is.
        val goalPreferences = goal?.preferences ?: return
        previousPreferences = preferences
        preferences = goalPreferences
        // Once the view shows Done after a saved edit, later goal updates do not overwrite it
        // with Loaded.
        if (view?.state != EditSavingsGoalView.State.Done) {
            view?.state = EditSavingsGoalView.State.Loaded(goalPreferences)
        }
    }

    override fun unsubscribe() {
        goalLiveData?.removeObserver(goalObserver)
        goalLiveData = null
        job?.cancel()
        view = null
    }
}
