/*
 * Drives a goals list screen from three repository streams. combineSummary merges goals, total
 * balance and subscription data into one LiveData, and once subscribe observes it, each change
 * renders content. refreshData separately shows loading, loads goals and, only if that succeeds,
 * loads the premium subscription on the IO dispatcher, rendering just errors from either load.
 * unsubscribe drops the observer and the view and cancels the running load.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import unnamed.LiveDataCombineKt.combineThreeLatest
import com.calmelio.android.base.database.Goal
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoalsListPresenter(
    private val goalsRepository: GoalsRepository,
    private val premiumSubscriptionRepository: PremiumSubscriptionRepository

) {

    private var view: GoalsListView? = null
    private var refreshJob: Job? = null

    /**
     * Built at construction, so the three repository streams are captured once for the presenter's
     * lifetime.
     */
    private val summaryLiveData = combineSummary()

    private val summaryObserver = Observer<Summary<List<Goal>, Amount, SubscriptionDto>> {
        onSummaryChanged(it)
    }

    private fun combineSummary(): LiveData<Summary<List<Goal>, Amount, SubscriptionDto>> {
        val goals = goalsRepository.goals
        val totalBalance = goalsRepository.totalBalance
        val subscription = premiumSubscriptionRepository.getSubscriptionData()
        return combineThreeLatest(goals, totalBalance, subscription) { goalsList, balance, subscriptionData ->
            Summary(goalsList, balance, subscriptionData)
        }
    }

    private fun onSummaryChanged(summary: Summary<List<Goal>, Amount, SubscriptionDto>) {
        // Goals are read from the repository rather than from the summary; a null goals list or a
        // null balance skips rendering, while a null subscription only means there is none.
        val goals = goalsRepository.goals.value?.toList() ?: return
        val totalBalance = summary.balance ?: return
        val hasSubscription = summary.subscription != null

        view?.render(GoalsListView.Event.ShowContent(goals, totalBalance, hasSubscription))
    }

    fun subscribe(view: GoalsListView) {
        this.view = view
        summaryLiveData.observeForever(summaryObserver)
        refreshData()
    }

    private suspend fun loadLocalSavingsAndPremiumSubscription() {
        // Only this load leaves the main dispatcher; its result is handled back in the launching
        // coroutine on Main.
        val premiumSubscriptionResult = withContext(Dispatchers.IO) {
            premiumSubscriptionRepository.loadPremiumSubscription()
        }
        when (premiumSubscriptionResult) {
            // No premium subscription is not an error.
            is Result.Success, is PremiumSubscriptionRepository.SubscriptionNotFound -> {}
            is Result.Error -> view?.render(GoalsListView.Event.ShowError(premiumSubscriptionResult.error))
            is Result.Empty -> view?.render(GoalsListView.Event.ShowError())
        }
    }

    private fun refreshData() {
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.render(GoalsListView.Event.ShowLoading)
            // A goals error or empty result renders an error and stops, so the subscription is
            // never loaded in that case.
            when (val goalsResult = goalsRepository.loadGoals()) {
                is Result.Success -> {
                    loadLocalSavingsAndPremiumSubscription()
                }

                is Result.Error -> view?.render(GoalsListView.Event.ShowError(goalsResult.error))
                is Result.Empty -> view?.render(GoalsListView.Event.ShowError())
            }
        }
    }

    fun unsubscribe() {
        view = null
        summaryLiveData.removeObserver(summaryObserver)
        refreshJob?.cancel()
    }
}
