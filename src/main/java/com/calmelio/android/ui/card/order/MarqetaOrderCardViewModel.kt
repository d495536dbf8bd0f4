package com.calmelio.android.ui.card.order

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.CheckMultipleNamesUseCase
import unnamed.FamilyRepository
import unnamed.Result
import unnamed.Kid
import unnamed.OrderCardFlowDataStore

/**
 * Drives the name-check step of card ordering. It reads and writes flow state in the shared
 * OrderCardFlowDataStore, and reports through state and events.
 */
class MarqetaOrderCardViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val checkMultipleNamesUseCase: CheckMultipleNamesUseCase,
    private val familyRepository: FamilyRepository
) :
    BaseViewModel() {

    fun getOrderCardFlowDataStore() = orderCardFlowDataStore

    fun setFirstName(firstName: String) {
        orderCardFlowDataStore.firstName = firstName
    }

    /**
     * There is only a kid to observe in the kid flow. Outside it, callers get null and must handle
     * that.
     */
    fun getFamilyState(): LiveData<Kid?>? {
        return if (orderCardFlowDataStore.isKidFlow) {
            familyRepository.observeKid(orderCardFlowDataStore.ucid)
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
            state.postValue(CardEffectEvent.Loading)
            with(orderCardFlowDataStore) {
                checkMultipleNamesUseCase(
                    CheckMultipleNamesUseCase.Params(
                        isKidFlow,
                        ucid
                    )
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            with(result.data) {
                                // A non-empty names list means the names need a choice, so it is
                                // stored for the next screen. An empty list accepts the returned
                                // name and address as the order summary.
                                if (availableNames.isNotEmpty()) {
                                    orderCardFlowDataStore.nameOptions = availableNames
                                    state.postValue(CardEffectEvent.Loaded)
                                    // The names are stored before this event is posted, so an
                                    // observer reacting to NamesSuggested can read them.
                                    events.postValue(NamesSuggested)
                                } else {
                                    orderCardFlowDataStore.orderSummary = (
                                        OrderCardFlowDataStore.OrderSummary(
                                            name,
                                            address
                                        )
                                    )
                                    state.postValue(CardEffectEvent.Loaded)
                                    events.postValue(NamesAccepted)

                                }
                            }

                        }
                        is Result.Error -> {
                            state.postValue(CardEffectEvent.Loaded)
                            events.postValue(Event.Error(result.error))
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    object NamesAccepted : Event.CardStateEvent()
    object NamesSuggested : Event.CardStateEvent()
}
