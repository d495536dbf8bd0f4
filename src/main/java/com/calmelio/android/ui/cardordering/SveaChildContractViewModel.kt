package com.calmelio.android.ui.cardordering

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.CardStateEvent
import unnamed.CompleteSveaBankIdSigningAndApplyUseCase
import unnamed.DispatcherProvider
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
     * Sent when a kid has not yet signed, so the contract is shown before signing completes.
     */
    object ShowContract : CardStateEvent.CustomEvent()
    object SigningCompleted : CardStateEvent.CustomEvent()

    val dataStore: OrderCardFlowDataStore
        get() = orderCardFlowDataStore

    override fun onCleared() {
        super.onCleared()
        // All three use cases are cancelled together, since any of them may still be running when
        // the view model is cleared.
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
        GlobalScope.launch(DispatcherProvider.getDispatcher()) {
            loadingState.value = CardEffectEvent.Loading
            with (dataStore) {
                // isKidFlow is always true here; ucid comes from the data store through the with
                // block.
                startSveaBankIdSigningUseCase.execute(
                    StartSveaSigningUseCase.SigningParams(
                        isKidFlow = true,
                        ucid = ucid
                    )
                ) { result: Result<StartSveaSigningUseCase.SigningResults> ->
                    when (result) {
                        is Result.Success -> {
                            // Loading is cleared before branching, because
                            // completeBankIdSigningAndApply sets it again on its own.
                            loadingState.value = CardEffectEvent.Idle
                            // Only a kid with an unsigned contract sees it first; a kid who
                            // already signed and every non-kid go straight to completion.
                            if (dataStore.isKid) {
                                if(!result.data.isAlreadySigned) {
                                    events.value = ShowContract
                                } else {
                                    completeBankIdSigningAndApply()
                                }
                            } else {
                                completeBankIdSigningAndApply()
                            }
                        }

                        is Result.Error -> {
                            loadingState.value = CardEffectEvent.Idle
                            events.value = CardStateEvent.KycErrorEvent(result.exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Completes BankID signing and applies for the card.
     */
    fun completeBankIdSigningAndApply() {
        GlobalScope.launch(DispatcherProvider.getDispatcher()) {
            loadingState.value = CardEffectEvent.Loading
            completeSveaBankIdSigningAndApplyUseCase.execute(
                CompleteSveaBankIdSigningAndApplyUseCase.Params(true, dataStore.ucid, dataStore.isKid)
            ) { result: Result<Unit> ->
                when (result) {
                    is Result.Success -> {
                        loadingState.value = CardEffectEvent.Idle
                        events.value = SigningCompleted
                    }

                    is Result.Error -> {
                        loadingState.value = CardEffectEvent.Idle
                        events.value = CardStateEvent.KycErrorEvent(result.exception)
                    }
                }
                // Idle is set again after either branch, so loading ends even if neither case
                // matched.
                loadingState.value = CardEffectEvent.Idle
            }
        }
    }
}
