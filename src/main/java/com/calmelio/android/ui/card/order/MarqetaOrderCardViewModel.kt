package com.calmelio.android.ui.card.order

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.CheckMultipleNamesUseCase
import unnamed.FamilyRepository
import unnamed.Result
import unnamed.KidItem
import unnamed.OrderCardFlowDataStore

/**
 * Drives the name-check step of card ordering. It reads and writes flow state in the shared
 * OrderCardFlowDataStore, and reports through loadingEvents and stateEvents.
 */
class MarqetaOrderCardViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val checkMultipleNamesUseCase: CheckMultipleNamesUseCase,
    private val familyRepository: FamilyRepository
) :
    BaseViewModel() {

    fun getOrderCardFlowDataStore() = orderCardFlowDataStore

    fun setFirstName(firstName: String) {
        orderCardFlowDataStore.setFirstName(firstName)
    }

    /**
     * There is only a kid to observe in the kid flow. Outside it, callers get null and must handle
     * that.
     */
    fun getFamilyState(): LiveData<KidItem>? {
        return if (orderCardFlowDataStore.isKidFlow) {
            familyRepository.observeKid(orderCardFlowDataStore.kidUcid)
        } else {
            null
        }

    }

    override fun onCleared() {
        super.onCleared()
        checkMultipleNamesUseCase.cancel()
    }

    fun checkMultipleUserNames() {
        // Runs on the IO dispatcher, so every event is sent with postValue rather than setValue.
        GlobalScope.launch(Dispatchers.IO) {
            loadingEvents.postValue(CardEffectEvent.ShowLoading)
            with(orderCardFlowDataStore) {
                checkMultipleNamesUseCase.execute(
                    CheckMultipleNamesUseCase.Params(
                        isKidFlow,
                        kidUcid
                    )
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            with(result.data) {
                                // A non-empty kids list means the names need a choice, so it is
                                // stored for the next screen. An empty list accepts the returned
                                // first and last name as the order summary.
                                if (kids.isNotEmpty()) {
                                    orderCardFlowDataStore.setKids(kids)
                                    loadingEvents.postValue(CardEffectEvent.HideLoading)
                                    // The kids are stored before this event is posted, so an
                                    // observer reacting to NamesSuggested can read them.
                                    stateEvents.postValue(NamesSuggested)
                                } else {
                                    orderCardFlowDataStore.setOrderSummary(
                                        OrderCardFlowDataStore.OrderSummary(
                                            firstName,
                                            lastName
                                        )
                                    )
                                    loadingEvents.postValue(CardEffectEvent.HideLoading)
                                    stateEvents.postValue(NamesAccepted)

                                }
                            }

                        }
                        is Result.Error -> {
                            loadingEvents.postValue(CardEffectEvent.HideLoading)
                            stateEvents.postValue(CardStateEvent.Error(result.exception))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    object NamesAccepted : CardStateEvent.Custom()
    object NamesSuggested : CardStateEvent.Custom()
}
