/*
 * Drives the BankID contract-signing step of card ordering through a chain of use cases. Progress
 * goes to the inherited state value and outcomes go to the events value. A screen starts with
 * initiateBankIdSigning, which either asks for parent signing or continues into
 * completeBankIdSigningAndApply. From there the kid flow checks the junior signing status and then
 * either applies for the card or fetches the child's contract, while the non-kid flow signs and
 * applies in one call. Steps read ucid, isKidFlow and useLiveBankId from the shared
 * OrderCardFlowDataStore, and the fetched child contract is written back into it.
 */
package com.calmelio.android.ui.cardordering

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.CompleteSveaBankIdSigningAndApplyUseCase
import unnamed.CompleteSveaBankIdSigningUseCase
import unnamed.GetSveaContractUseCase
import unnamed.GetSveaJuniorSigningStatusUseCase
import unnamed.MarqetaApplyToCardUseCase
import unnamed.OrderCardFlowDataStore
import unnamed.Result
import unnamed.StartSveaSigningUseCase

class SveaContractViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val startSveaBankIdSigningUseCase: StartSveaSigningUseCase,
    private val completeSveaBankIdSigningAndApplyUseCase: CompleteSveaBankIdSigningAndApplyUseCase,
    private val completeSveaBankIdSigningForParentUseCase: CompleteSveaBankIdSigningUseCase,
    private val getSveaJuniorSigningStatusUseCase: GetSveaJuniorSigningStatusUseCase,
    private val marqetaApplyToCardUseCase: MarqetaApplyToCardUseCase,
    private val getSveaContractUseCase: GetSveaContractUseCase
) : BaseViewModel() {

    /**
     * Marker events sent through events; the screen tells the outcomes apart by which object
     * arrives.
     */
    object ParentSigningRequiredEvent : Event.CardStateEvent()
    object SigningSucceededEvent : Event.CardStateEvent()
    object CloseScreenEvent : Event.CardStateEvent()
    object DismissEvent : Event.CardStateEvent()

    /**
     * Returns the same store instance the view model writes to, so a contractFile stored by
     * getSveaChildContract is visible through this property.
     */
    val orderCardFlowData: OrderCardFlowDataStore
        get() = orderCardFlowDataStore

    fun initiateBankIdSigning() {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            // The start step always signs as non-kid (isKid = false), whatever isKidFlow says; the
            // kid branch is only chosen later in completeBankIdSigningAndApply.
            val params = StartSveaSigningUseCase.Params(isKid = false, ucid = orderCardFlowData.ucid)
            startSveaBankIdSigningUseCase(params) { result ->
                if (result is Result.Success) {
                    // Example: live BankID with isAlreadySigned false gives true, so a parent must
                    // sign first; test BankID, or an already signed contract, goes straight to
                    // completion. In the parent-required branch state stays at Loading.
                    val signingIsDisabled = orderCardFlowData.useLiveBankId && !result.data.isAlreadySigned
                    if (signingIsDisabled) {
                        events.value = ParentSigningRequiredEvent
                    } else {
                        completeBankIdSigningAndApply()
                    }
                } else if (result is Result.Error) {
                    state.value = CardEffectEvent.Loaded
                    events.value = Event.Error(result.error)
                }
            }
        }
    }

    fun completeBankIdSigningAndApply() {
        GlobalScope.launch(Dispatchers.Main) {
            orderCardFlowData.run {
                // The kid flow completes only the parent's signature and then checks the junior
                // status; otherwise a single call signs as the holder (asParent = false) and
                // applies for the card.
                if (isKidFlow) {
                    val params = CompleteSveaBankIdSigningUseCase.Params(
                        useLiveBankId = orderCardFlowData.useLiveBankId
                    )
                    completeSveaBankIdSigningForParentUseCase(params) {
                        if (it is Result.Success) {
                            // ucid is read from the store through the run receiver.
                            getChildSigningStatus(ucid)
                        } else if (it is Result.Error) {
                            state.value = CardEffectEvent.Loaded
                            events.value = Event.Error(it.error)
                        }
                    }
                } else {
                    val params = CompleteSveaBankIdSigningAndApplyUseCase.Params(
                        asParent = false,
                        ucid = orderCardFlowData.ucid,
                        isLive = orderCardFlowData.useLiveBankId
                    )
                    // This method sets no Loading itself; when it is reached from
                    // initiateBankIdSigning, the Loading set there is still shown until this
                    // result arrives.
                    completeSveaBankIdSigningAndApplyUseCase(params) {
                        if (it is Result.Success) {
                            state.value = CardEffectEvent.Loaded
                            events.value = SigningSucceededEvent
                        } else if (it is Result.Error) {
                            state.value = CardEffectEvent.Loaded
                            events.value = Event.Error(it.error)
                        }
                    }
                }
            }
        }
    }

    private fun getChildSigningStatus(ucid: String) {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            getSveaJuniorSigningStatusUseCase(GetSveaJuniorSigningStatusUseCase.Params(ucid)) {
                if (it is Result.Success) {
                    val status = it.data
                    // Three outcomes: both signed leads to the card application, parent only leads
                    // to fetching the child's contract, and parent not signed emits no event and
                    // just clears loading below.
                    if (status.parentSigned && status.childSigned) {
                        // Child has signed, proceed with application.
                        applyForMarqetaCard()
                    } else if (status.parentSigned && !status.childSigned) {
                        // Child hasn't yet signed, request a contract for child.
                        getSveaChildContract(orderCardFlowData.ucid)
                    }
                    // Runs right after launching either follow-up step, and each of those sets its
                    // own Loading and reports its own outcome.
                    state.value = CardEffectEvent.Loaded
                } else if (it is Result.Error) {
                    state.value = CardEffectEvent.Loaded
                    events.value = Event.Error(it.error)
                }
            }
        }
    }

    private fun getSveaChildContract(ucid: String) {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            getSveaContractUseCase(GetSveaContractUseCase.Params(true, ucid, null)) {
                if (it is Result.Success) {
                    // The contract is kept in the shared store before DismissEvent is sent; state
                    // is not reset to Loaded on this path.
                    orderCardFlowData.contractFile = it.data
                    emitDismiss()
                } else if (it is Result.Error) {
                    state.value = CardEffectEvent.Loaded
                    // Rejected and PEP results are reported with SveaKycViewModel's
                    // KycRejectedEvent instead of a generic error; any other error is shown
                    // through Event.Error.
                    when (it) {
                        is GetSveaContractUseCase.RejectedState,
                        is GetSveaContractUseCase.PepState -> {
                            events.value = SveaKycViewModel.KycRejectedEvent
                        }
                        else -> {
                            events.value = Event.Error(it.error)
                        }
                    }
                }
            }
        }
    }

    fun applyForMarqetaCard() {
        GlobalScope.launch(Dispatchers.Main) {
            state.value = CardEffectEvent.Loading
            with(orderCardFlowData) {
                val params = MarqetaApplyToCardUseCase.Params(
                    asParent = isKidFlow,
                    ucid = ucid
                )
                marqetaApplyToCardUseCase(params) {
                    if (it is Result.Success) {
                        state.value = CardEffectEvent.Loaded
                        events.value = SigningSucceededEvent
                    } else if (it is Result.Error) {
                        state.value = CardEffectEvent.Loaded
                        events.value = Event.Error(it.error)
                    }
                }
            }
        }
    }

    private fun emitDismiss() {
        events.value = DismissEvent
    }

    /**
     * Clears loading before closing, since the parent-required and dismiss paths leave state at
     * Loading.
     */
    fun resetStateAndCloseScreen() {
        state.value = CardEffectEvent.Loaded
        events.value = CloseScreenEvent
    }

    /**
     * Cancels the work of all six use cases when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        startSveaBankIdSigningUseCase.cancel()
        completeSveaBankIdSigningAndApplyUseCase.cancel()
        completeSveaBankIdSigningForParentUseCase.cancel()
        getSveaJuniorSigningStatusUseCase.cancel()
        marqetaApplyToCardUseCase.cancel()
        getSveaContractUseCase.cancel()
    }
}
