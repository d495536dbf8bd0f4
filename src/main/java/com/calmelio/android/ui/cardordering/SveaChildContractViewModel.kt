/*
 * Runs the BankID signing step of a child card order. Signing is started with the stored ucid.
 * Then either the contract is shown first or signing is completed together with the card
 * application. Both methods move `state` to Loading before calling a use case and back to Loaded
 * in its callback. They report the outcome through `events` as `ShowContract`, `SigningCompleted`
 * or an error. `onCleared` cancels all three use cases.
 */
package com.calmelio.android.ui.cardordering

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.CompleteSveaBankIdSigningAndApplyUseCase
import unnamed.GetSveaContractUseCase
import unnamed.OrderCardFlowDataStore
import unnamed.Result
import unnamed.StartSveaSigningUseCase

class SveaChildContractViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val startSveaBankIdSigningUseCase: StartSveaSigningUseCase,
    private val completeSveaBankIdSigningAndApplyUseCase: CompleteSveaBankIdSigningAndApplyUseCase,
    private val getSveaContractUseCase: GetSveaContractUseCase
) : BaseViewModel() {

    /**
     * Emitted when a kid-flow contract still needs signing, in place of completing right away.
     */
    object ShowContract : Event.CardStateEvent()
    object SigningCompleted : Event.CardStateEvent()

    val dataStore: OrderCardFlowDataStore
        get() = orderCardFlowDataStore

    override fun onCleared() {
        super.onCleared()
        startSveaBankIdSigningUseCase.cancel()
        completeSveaBankIdSigningAndApplyUseCase.cancel()
        getSveaContractUseCase.cancel()
    }

    /**
     * Starts BankID signing of the contract.
     * For a kid whose contract is not signed yet the contract is shown, otherwise the signing
     * is completed right away.
     */
    fun initiateBankIdSigning() {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            // Inside this block, `ucid` below resolves to `dataStore.ucid`.
            with (dataStore) {
                // `isKid` is always sent as true here, whatever `isKidFlow` holds.
                startSveaBankIdSigningUseCase(
                    StartSveaSigningUseCase.Params(
                        isKid = true,
                        ucid = ucid
                    )
                ) { result: Result<StartSveaSigningUseCase.Results> ->
                    when (result) {
                        is Result.Success -> {
                            state.value = CardEffectEvent.Loaded
                            // Branch outcomes: if `isKidFlow` is true and `isAlreadySigned` is
                            // false, `ShowContract` is emitted. If `isKidFlow` is true and
                            // `isAlreadySigned` is true, signing completes. If `isKidFlow` is
                            // false, signing completes without checking `isAlreadySigned`.
                            if (dataStore.isKidFlow) {
                                if(!result.data.isAlreadySigned) {
                                    events.value = ShowContract
                                } else {
                                    // This launches a second coroutine, so `state` goes from
                                    // Loaded straight back to Loading while the completion call
                                    // runs.
                                    completeBankIdSigningAndApply()
                                }
                            } else {
                                completeBankIdSigningAndApply()
                            }
                        }

                        is Result.Error -> {
                            state.value = CardEffectEvent.Loaded
                            events.value = Event.Error(result.error)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Completes BankID signing and applies for the card.
     */
    fun completeBankIdSigningAndApply() {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            // The first parameter is a fixed true, matching the `isKid` value sent when signing
            // starts.
            completeSveaBankIdSigningAndApplyUseCase(
                CompleteSveaBankIdSigningAndApplyUseCase.Params(true, dataStore.ucid, dataStore.useLiveBankId)
            ) { result: Result<Unit> ->
                when (result) {
                    is Result.Success -> {
                        state.value = CardEffectEvent.Loaded
                        events.value = SigningCompleted
                    }

                    is Result.Error -> {
                        state.value = CardEffectEvent.Loaded
                        events.value = Event.Error(result.error)
                    }
                    else -> Unit
                }
                // Loaded is set again after the `when`. This also covers results that are neither
                // `Success` nor `Error`, so the screen never stays in Loading once the callback
                // returns.
                state.value = CardEffectEvent.Loaded
            }
        }
    }
}
