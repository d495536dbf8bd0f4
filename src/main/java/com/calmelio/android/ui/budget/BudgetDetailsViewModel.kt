/*
 * Drives the budget details screen by combining two repository LiveData streams with a details use
 * case and a premium subscription load. getBudgetDetails starts the flow: it posts Loading,
 * registers both observers and runs the use case off the main thread, reporting only failures
 * directly. Each non-null details emission is cached in budgetDetails and triggers
 * loadPremiumSubscription, whose result decides between the CardEffectEvent.Loaded marker,
 * Loaded(false, details) and Error. A later non-null subscription emission reuses the cached
 * details to post Loaded(true, details). onCleared detaches both observers.
 */
package com.calmelio.android.ui.budget

import androidx.lifecycle.Observer
import com.calmelio.android.base.model.BudgetDetails
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BudgetRepository
import unnamed.GetBudgetDetailsUseCase
import unnamed.PremiumSubscriptionRepository
import unnamed.Result

class BudgetDetailsViewModel(
    val premiumSubscriptionRepository: PremiumSubscriptionRepository,
    val getBudgetDetailUserCase: GetBudgetDetailsUseCase,
    private val budgetRepository: BudgetRepository
) : BaseViewModel() {
    /**
     * Last non-null details received; subscription handling needs it, so nothing is posted from
     * there before the first details arrive.
     */
    var budgetDetails: BudgetDetails? = null

    private val subscriptionObserver = Observer<SubscriptionDto?> { sub ->
        onSubscriptionChanged(sub)
    }

    private val detailsObserver = Observer<BudgetDetails?> { details ->
        onBudgetDetailsChanged(details)
    }

    private fun onSubscriptionChanged(sub: SubscriptionDto?) {
        if (sub == null) return
        // A subscription emission that arrives before any details is dropped, not queued.
        val details = budgetDetails ?: return
        // Marks the details as refreshed; in the not-found path below the same data goes out with
        // refreshed = false.
        state.postValue(Loaded(true, details))
    }

    private fun onBudgetDetailsChanged(details: BudgetDetails?) {
        if (details == null) return
        budgetDetails = details

        // Every new details emission re-runs the subscription load, so two emissions mean two
        // loads.
        loadPremiumSubscription()
    }

    fun getBudgetDetails(accountId: String) {
        state.value = CardEffectEvent.Loading

        // Observers are attached before the use case runs, so emissions it causes are not missed.
        budgetRepository.observeBudgetDetails().observeForever(detailsObserver)
        premiumSubscriptionRepository.getSubscriptionData().observeForever(subscriptionObserver)

        GlobalScope.launch(Dispatchers.IO) {
            getBudgetDetailUserCase(GetBudgetDetailsUseCase.Params(accountId)) { result ->
                if (result is Result.Error) {
                    state.value = Error
                }
            }
        }
    }

    fun loadPremiumSubscription() {
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = premiumSubscriptionRepository.loadPremiumSubscription()) {
                is Result.Success -> {
                    state.value = CardEffectEvent.Loaded
                }
                is PremiumSubscriptionRepository.SubscriptionNotFound -> {
                    // Without cached details there is nothing to show, so a missing subscription
                    // becomes Error.
                    budgetDetails?.let {
                        state.value = CardEffectEvent.Loaded
                        state.postValue(Loaded(false, it))
                    } ?: run {
                        state.value = Error
                    }
                }
                is Result.Error -> {
                    state.value = Error
                }
                is Result.Empty -> {}
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        premiumSubscriptionRepository.getSubscriptionData().removeObserver(subscriptionObserver)
        // Detaches the observers added in getBudgetDetails, since observeForever has no lifecycle
        // owner to remove them.
        budgetRepository.observeBudgetDetails().removeObserver(detailsObserver)
    }

    /**
     * refreshed is true when posted from the subscription observer and false when no subscription
     * was found.
     */
    class Loaded(val refreshed: Boolean, val budgetDetails: BudgetDetails) : CardEffectEvent.Custom()
    object Error : CardEffectEvent.Custom()
}
