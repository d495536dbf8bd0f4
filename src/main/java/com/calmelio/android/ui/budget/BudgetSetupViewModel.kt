/*
 * Backs the budget setup form: fixed option lists for the pickers, a subscribed flag, and saving
 * the chosen amount and payment day. loadPremiumSubscription must run first, because it attaches
 * the subscription observer that sets subscribed to true on any non-null emission, while a
 * SubscriptionNotFound result sets it back to false. updateBudget maps the Amount to its DTO,
 * wraps it with the optional payment day in BudgetPreferences and runs SetupBudgetUseCase off the
 * main thread. Success and failure both return the card state to Loaded and then emit Saved or an
 * Error event. onCleared detaches the observer.
 */
package com.calmelio.android.ui.budget

import androidx.lifecycle.Observer
import com.calmelio.android.api.model.BudgetPreferences
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.model.subscription.SubscriptionDto
import com.calmelio.android.ui.components.dialog.SimpleSelectableString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.DtoMapping
import unnamed.PremiumSubscriptionRepository
import unnamed.Result
import unnamed.SetupBudgetUseCase

class BudgetSetupViewModel(
    val premiumSubscriptionRepository: PremiumSubscriptionRepository,
    val setupBudgetUseCase: SetupBudgetUseCase,
    private val analytics: Analytics
) : BaseViewModel() {
    /**
     * Starts false and changes only via the observer or the not-found branch, whichever happens
     * last.
     */
    var subscribed = false

    /**
     * Each value is wrapped so the dialog can show it as a selectable entry.
     */
    val weekdayOptions = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday").map {
        SimpleSelectableString(it)
    }

    /**
     * Whatever entry is picked here is sent unchanged as the payment day string in updateBudget.
     */
    val paymentDayOptions = listOf("1", "payday").map {
        SimpleSelectableString(it)
    }

    /**
     * Frequency choices stored in upper case, unlike the lowercase weekday values.
     */
    val frequencyOptions = listOf("MONTHLY", "WEEKLY").map {
        SimpleSelectableString(it)
    }

    private val subscriptionObserver = Observer<SubscriptionDto?> { sub ->
        onSubscriptionChanged(sub)
    }

    fun loadPremiumSubscription() {
        // Registered here rather than at construction, so subscribed stays false until this method
        // is called.
        premiumSubscriptionRepository.getSubscriptionData().observeForever(subscriptionObserver)

        GlobalScope.launch(Dispatchers.Main) {
            val load = premiumSubscriptionRepository.loadPremiumSubscription()
            when (load) {
                is PremiumSubscriptionRepository.SubscriptionNotFound -> {
                    subscribed = false
                }
                is Result.Error -> {
                    // A load failure ends the loading state before the error event is sent, so the
                    // card is not left spinning.
                    state.value = CardEffectEvent.Loaded
                    events.value = Event.Error(load.error)
                }
                else -> {}
            }
        }
    }

    private fun onSubscriptionChanged(sub: SubscriptionDto?) {
        // Null emissions are ignored, so they never reset subscribed to false.
        if (sub == null) return
        subscribed = true
    }

    fun updateBudget(
        accountId: String,
        paymentDay: SimpleSelectableString?,
        amount: Amount
    ) {
        // Updating stays until the use case callback sets Loaded on success or failure.
        state.value = CardEffectEvent.Updating

        GlobalScope.launch(Dispatchers.IO) {
            setupBudgetUseCase(
                SetupBudgetUseCase.Params(
                    accountId,
                    BudgetPreferences(
                        DtoMapping.mapper.toAmountDto(amount),
                        paymentDay?.value
                    )
                )
            ) { result ->
                when (result) {
                    is Result.Success -> {
                        // State is set before the event, so the card is no longer updating when
                        // Saved is handled.
                        state.value = CardEffectEvent.Loaded
                        events.value = Saved
                    }
                    is Result.Error -> {
                        state.value = CardEffectEvent.Loaded
                        events.value = Event.Error(result.error)
                    }
                    is Result.Empty -> {}
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the observer added in loadPremiumSubscription; removing one that was never added
        // leaves the LiveData unchanged.
        premiumSubscriptionRepository.getSubscriptionData().removeObserver(subscriptionObserver)
    }

    /**
     * One-off event that tells the screen the budget was saved.
     */
    object Saved : Event.CardStateEvent()

    companion object
}
