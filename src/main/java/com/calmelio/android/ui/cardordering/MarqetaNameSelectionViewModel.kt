/*
 * Saves the user's preferred name for the card order and reports progress and outcome to observers
 * through `state` and `events`. `setPreferredName` reads the kid-flow flag and ucid from the
 * shared `OrderCardFlowDataStore` and passes them to the use case with the name. On success it
 * writes the returned name and address back into that store as the order summary. `onCleared`
 * cancels the use case.
 */
package com.calmelio.android.ui.cardordering

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.OrderCardFlowDataStore
import unnamed.Result
import unnamed.SetPreferredNameUseCase

class MarqetaNameSelectionViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val setPreferredNameUseCase: SetPreferredNameUseCase
) : BaseViewModel() {

    object PreferredNameSaved : Event.CardStateEvent()

    val dataStore: OrderCardFlowDataStore
        get() = orderCardFlowDataStore

    override fun onCleared() {
        super.onCleared()
        // The launched coroutine is not tied to this view model, so cancelling the use case is the
        // only teardown done here.
        setPreferredNameUseCase.cancel()
    }

    /**
     * Saves the user's preferred name and stores the returned name and address.
     */
    fun setPreferredName(name: String) {
        // Runs on the main dispatcher so the `state` and `events` assignments in the callback
        // happen on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            setPreferredNameUseCase(
                SetPreferredNameUseCase.Params(dataStore.isKidFlow, dataStore.ucid, name)
            ) { result: Result<SetPreferredNameUseCase.Results> ->
                when(result) {
                    is Result.Success -> {
                        // The summary is stored before `PreferredNameSaved` is emitted, so a
                        // screen that reads the data store while handling that event sees the new
                        // name and address.
                        dataStore.orderSummary =
                            OrderCardFlowDataStore.OrderSummary(result.data.name, result.data.address)
                        state.value = CardEffectEvent.Loaded
                        events.value = PreferredNameSaved
                    }

                    is Result.Error -> {
                        // Loaded is set before the error, so the loading state is cleared on
                        // failure as well.
                        state.value = CardEffectEvent.Loaded
                        // A failed save is reported as the API error.
                        events.value = Event.Error(result.error)
                    }
                    else -> Unit
                }
            }
        }
    }
}
