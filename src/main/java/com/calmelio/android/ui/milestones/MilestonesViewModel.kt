package com.calmelio.android.ui.milestones

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.model.Trophies
import com.calmelio.android.base.model.Trophy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.GetMilestonesUseCase
import unnamed.GoalsRepository
import unnamed.MutableLiveData2
import unnamed.Result
import unnamed.filterList

/**
 * Posts through postValue throughout because the loads run on Dispatchers.IO.
 */
class MilestonesViewModel(
    private val getMilestonesUseCase: GetMilestonesUseCase,
    private val goalsRepository: GoalsRepository
) : BaseViewModel() {

    var trophyMode = false
        private set
    private val selectedTrophyData = MutableLiveData2<Trophy>()
    val selectedTrophy: LiveData<Trophy>
        get() = selectedTrophyData

    /**
     * Held as a field so the same instance can be removed later; a new lambda would never match
     * the registered observer.
     */
    private val goalsObserver = Observer<List<Goal>> { goals -> onGoalsLoaded(goals) }

    override fun onCleared() {
        super.onCleared()
        goalsRepository.goals.removeObserver(goalsObserver)
    }

    /**
     * Each call registers the observer again, and it stays registered until the load finishes or
     * the view model is cleared, so goal updates emitted during the load reach onGoalsLoaded.
     */
    fun loadGoals(trophyMode: Boolean) {
        this.trophyMode = trophyMode
        goalsRepository.goals.observeForever(goalsObserver)
        trophyState.postValue(CardEffectEvent.Saving)
        GlobalScope.launch(Dispatchers.IO) {
            val result = goalsRepository.loadGoals()
            when (result) {
                is Result.Success -> {
                    // Both outcomes stop observing, so a later repository change does not post
                    // another selection event.
                    goalsRepository.goals.removeObserver(goalsObserver)
                    trophyState.postValue(CardEffectEvent.Idle)
                }
                is Result.Error -> {
                    goalsRepository.goals.removeObserver(goalsObserver)
                    trophyState.postValue(CardEffectEvent.Idle)
                    events.postValue(CardStateEvent.Error(result.error))
                }
            }
        }
    }

    fun loadMilestones() {
        trophyState.postValue(CardEffectEvent.Loading)
        GlobalScope.launch(Dispatchers.IO) {

            getMilestonesUseCase.execute(Unit) {

                when (it) {

                    is Result.Success -> {
                        trophyState.postValue(TrophiesLoaded(it.value))
                    }

                    is Result.Failure -> {
                        trophyState.postValue(EmptyState)
                    }
                }
            }
        }
    }

    fun selectTrophy(trophy: Trophy) {
        selectedTrophyData.postValue(trophy)
    }

    class TrophiesLoaded(val trophies: Trophies) : CardEffectEvent.Base()

    object EmptyState : CardEffectEvent.Base()

    object NoGoalSelected : CardStateEvent.Base()

    class GoalSelected(val goalId: String) : CardStateEvent.Base()

    class GoalWithPreferences(
        val goalId: String,
        val preferenceId: String?
    ) : CardStateEvent.Base()

    private fun onGoalsLoaded(goals: List<Goal>?) {
        /**
         * An empty list posts nothing here, while a list that filterList empties posts
         * NoGoalSelected.
         */
        if (goals?.isEmpty() == true) {
            return
        }
        goals?.let { filterList(it) }?.let {
            if (it.isNotEmpty()) {
                if (trophyMode) {
                    // Only the first goal left after filtering is used; preferenceId is null when
                    // that goal has no preferences.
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
