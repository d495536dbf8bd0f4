/*
 * Drives a milestones screen. loadGoals registers a forever-observer on the repository's goals
 * LiveData, asks the repository to load, and removes the observer on the main thread once the load
 * returns Success or Error. Goal emissions during that window become GoalSelected,
 * GoalWithPreferences or NoGoalSelected events, depending on trophyMode. loadMilestones runs the
 * use case on the IO dispatcher and maps its result to TrophiesLoaded or EmptyState on state,
 * while selectTrophy feeds the read-only selectedTrophy.
 */
package com.calmelio.android.ui.milestones

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.model.Trophies
import com.calmelio.android.base.model.Trophy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BaseViewModel
import unnamed.GetMilestonesUseCase
import unnamed.GoalsRepository
import androidx.lifecycle.MutableLiveData
import unnamed.Result

class MilestonesViewModel(
    private val getMilestonesUseCase: GetMilestonesUseCase,
    private val goalsRepository: GoalsRepository
) : BaseViewModel() {

    /**
     * Set by loadGoals before the observer is registered, and read by onGoalsLoaded to choose
     * which event carries the first goal.
     */
    var trophyMode = false
        private set
    private val selectedTrophyData = MutableLiveData<Trophy>()
    val selectedTrophy: LiveData<Trophy>
        get() = selectedTrophyData

    private val goalsObserver = Observer<List<Goal>> { goals -> onGoalsLoaded(goals) }

    override fun onCleared() {
        super.onCleared()
        // observeForever keeps the observer attached outside any lifecycle, so it is detached here
        // in case the view model is cleared while a load is still running.
        goalsRepository.goals.removeObserver(goalsObserver)
    }

    fun loadGoals(trophyMode: Boolean) {
        this.trophyMode = trophyMode
        goalsRepository.goals.observeForever(goalsObserver)
        state.postValue(CardEffectEvent.Updating)
        GlobalScope.launch(Dispatchers.IO) {
            val result = goalsRepository.loadGoals()
            when (result) {
                is Result.Success -> {
                    // removeObserver has to run on the main thread, hence the switch; goals
                    // emitted after this point no longer reach onGoalsLoaded.
                    withContext(Dispatchers.Main) { goalsRepository.goals.removeObserver(goalsObserver) }
                    state.postValue(CardEffectEvent.Idle)
                }
                is Result.Error -> {
                    withContext(Dispatchers.Main) { goalsRepository.goals.removeObserver(goalsObserver) }
                    state.postValue(CardEffectEvent.Idle)
                    events.postValue(Event.Error(result.error))
                }
                else -> {}
            }
        }
    }

    fun loadMilestones() {
        state.postValue(CardEffectEvent.Loading)
        GlobalScope.launch(Dispatchers.IO) {

            // The result arrives through the callback: Success becomes TrophiesLoaded, and every
            // other result becomes EmptyState.
            getMilestonesUseCase(Unit) {

                when (it) {

                    is Result.Success -> {
                        state.postValue(TrophiesLoaded(it.data))
                    }

                    else -> {
                        state.postValue(EmptyState)
                    }
                }
            }
        }
    }

    fun selectTrophy(trophy: Trophy) {
        // postValue allows calls from any thread; if several are posted before the main thread
        // runs, only the last one is delivered.
        selectedTrophyData.postValue(trophy)
    }

    class TrophiesLoaded(val trophies: Trophies) : CardEffectEvent.Custom()

    object EmptyState : CardEffectEvent.Custom()

    object NoGoalSelected : Event.CardStateEvent()

    class GoalSelected(val goalId: String) : Event.CardStateEvent()

    class GoalWithPreferences(
        val goalId: String,
        val preferenceId: String?
    ) : Event.CardStateEvent()

    private fun onGoalsLoaded(goals: List<Goal>?) {
        /**
         * An empty list posts nothing here, while a list that filterNotNull empties posts
         * NoGoalSelected.
         */
        if (goals?.isEmpty() == true) {
            return
        }
        goals?.filterNotNull()?.let {
            if (it.isNotEmpty()) {
                if (trophyMode) {
                    // Only the first non-null goal is used; for example, goals [null, g1, g2]
                    // yield g1's id with its preferences' pfcAccountId, or null when g1 has no
                    // preferences.
                    events.postValue(GoalWithPreferences(it[0].id, it[0].preferences?.pfcAccountId))
                } else {
                    events.postValue(GoalSelected(it[0].id))
                }
            } else {
                events.postValue(NoGoalSelected)
            }
        }
    }
}
