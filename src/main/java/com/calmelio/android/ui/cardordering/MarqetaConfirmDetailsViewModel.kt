/*
 * Runs the confirm-details step of ordering or reordering a card. It checks the card state or the
 * junior signing status, and from the answer either asks the screen to sign a contract, fetches
 * the child contract, or applies for the card. Progress goes out through the inherited state
 * (Loading/Loaded) and outcomes through one-shot events. Flow data such as isKidFlow, ucid,
 * cardId, fee and orderSummary is read from the shared OrderCardFlowDataStore, and the fetched
 * child contract is written back into it. Results arrive in use-case callbacks, so values are sent
 * with postValue rather than set directly.
 */
package com.calmelio.android.ui.cardordering

import com.calmelio.android.base.entities.MarqetaCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.GetMarqetaCardUserStatusUseCase
import unnamed.GetSveaContractUseCase
import unnamed.GetSveaJuniorSigningStatusUseCase
import unnamed.MarqetaApplyToCardUseCase
import unnamed.MarqetaReorderCardUseCase
import unnamed.OrderCardFlowDataStore
import unnamed.Result

class MarqetaConfirmDetailsViewModel(
    private val orderCardFlowDataStore: OrderCardFlowDataStore,
    private val getSveaJuniorSigningStatusUseCase: GetSveaJuniorSigningStatusUseCase,
    private val getMarqetaCardUserStatusUseCase: GetMarqetaCardUserStatusUseCase,
    private val marqetaApplyToCardUseCase: MarqetaApplyToCardUseCase,
    private val getSveaContractUseCase: GetSveaContractUseCase,
    private val marqetaReorderCardUseCase: MarqetaReorderCardUseCase
) : BaseViewModel() {

    fun getOrderCardFlowDataStore() = orderCardFlowDataStore

    fun getSveaContractUseCase(): GetSveaContractUseCase = getSveaContractUseCase

    fun getSveaJuniorSigningStatusUseCase(): GetSveaJuniorSigningStatusUseCase =
        getSveaJuniorSigningStatusUseCase

    fun getMarqetaApplyToCardUseCase(): MarqetaApplyToCardUseCase = marqetaApplyToCardUseCase

    fun getMarqetaReorderCardUseCase(): MarqetaReorderCardUseCase = marqetaReorderCardUseCase

    /**
     * Cancels pending work of the signing-status, user-status, apply and contract use cases when
     * the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getSveaJuniorSigningStatusUseCase.cancel()
        getMarqetaCardUserStatusUseCase.cancel()
        marqetaApplyToCardUseCase.cancel()
        getSveaContractUseCase.cancel()
    }

    /**
     * Params(false, null) are passed no matter what the flow store's kid flag says. No Loading is
     * posted here, yet the error branch still posts Loaded.
     */
    fun checkMarqetaCardUserStatus() {
        getMarqetaCardUserStatusUseCase(
            GetMarqetaCardUserStatusUseCase.Params(
                false,
                null
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Only NotOrdered and ContractSigned lead anywhere; any other card state ends
                    // the call with no event and no state change.
                    when (result.data) {
                        MarqetaCardState.NotOrdered.INSTANCE -> {
                            navigateToSignContract()
                        }
                        MarqetaCardState.ContractSigned.INSTANCE -> {
                            applyForMarqetaCard()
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

    fun getJuniorSigningStatus(childUCID: String) {
        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Loading)
            getSveaJuniorSigningStatusUseCase(
                GetSveaJuniorSigningStatusUseCase.Params(
                    childUCID
                )
            ) {
                when (it) {
                    is Result.Success -> {
                        val status = it.data

                        // Branch order decides the outcome. If both have signed, the card is
                        // applied for. If the parent has not signed, the contract must be signed,
                        // whatever the child's status. The child contract is fetched only when the
                        // parent has signed and the child has not.
                        when {
                            status.parentSigned && status.childSigned -> {
                                applyForMarqetaCard()
                            }
                            status.parentSigned.not() -> {
                                navigateToSignContract()
                            }
                            status.childSigned.not() -> {
                                getSveaChildContract(orderCardFlowDataStore.ucid)

                            }

                        }
                        // Posted after every branch. The follow-up calls launch their own
                        // coroutines and post their own Loading and Loaded.
                        state.postValue(CardEffectEvent.Loaded)
                    }
                    is Result.Error -> {
                        state.postValue(CardEffectEvent.Loaded)
                        events.postValue(Event.Error(it.error))
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Requests the contract with Params(true, childUcid, null). The file is stored in the flow
     * store before ReorderSucceeded is posted, so an observer of that event can read contractFile.
     */
    private fun getSveaChildContract(childUcid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Loading)
            getSveaContractUseCase(
                GetSveaContractUseCase.Params(
                    true,
                    childUcid,
                    null
                )
            ) {
                when (it) {
                    is Result.Success -> {
                        orderCardFlowDataStore.contractFile = it.data
                        navigateToSuccess()
                    }
                    is Result.Error -> {
                        state.postValue(CardEffectEvent.Loaded)
                        // Rejected and PEP results are Result.Error subtypes, so they are checked
                        // here and mapped to the KYC rejection event. Every other error becomes a
                        // generic Event.Error.
                        when (it) {
                            is GetSveaContractUseCase.RejectedState,
                            is GetSveaContractUseCase.PepState -> {
                                events.postValue(SveaKycViewModel.KycRejectedEvent)
                            }
                            else -> {
                                events.postValue(Event.Error(it.error))
                            }
                        }


                    }
                    else -> Unit
                }
            }
        }
    }


    /**
     * Joins the summary's first and second values with a newline. For example, first "N" and
     * second "A" give "N\nA". With no summary stored, the result is an empty string.
     */
    fun getCardOrderSummary(): String {
        return if (orderCardFlowDataStore.orderSummary == null) {
            ""
        } else {

            "${orderCardFlowDataStore.orderSummary?.first}\n${orderCardFlowDataStore.orderSummary?.second}"

        }
    }

    /**
     * Posts ReorderSucceeded. Within this class, it is reached only after the child contract has
     * been stored.
     */
    fun navigateToSuccess() {
        events.postValue(ReorderSucceeded)
    }

    fun applyForMarqetaCard() {
        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Loading)
            with(orderCardFlowDataStore) {
                marqetaApplyToCardUseCase(
                    MarqetaApplyToCardUseCase.Params(
                        isKidFlow,
                        ucid
                    )
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            state.postValue(CardEffectEvent.Loaded)
                            // A kid-flow application reports Success. Any other application
                            // reports ApplyAwaitingSigning.
                            events.postValue(if (isKidFlow) Success else ApplyAwaitingSigning)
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

    fun reorderMarqetaCard() {
        GlobalScope.launch(Dispatchers.IO) {
            state.postValue(CardEffectEvent.Loading)
            with(orderCardFlowDataStore) {
                // Without a cardId no request is sent. Only Loaded is posted, so the loading state
                // ends with no event.
                orderCardFlowDataStore.cardId?.also { cardId ->
                    marqetaReorderCardUseCase(
                        MarqetaReorderCardUseCase.Params(
                            cardId,
                            orderCardFlowDataStore.fee,
                            isKidFlow,
                            ucid
                        )
                    ) { result ->
                        when (result) {
                            is Result.Success -> {
                                state.postValue(CardEffectEvent.Loaded)
                                // A reorder reports the same Success event as a kid-flow
                                // application, not ReorderSucceeded.
                                events.postValue(Success)
                            }
                            is Result.Error -> {
                                state.postValue(CardEffectEvent.Loaded)
                                events.postValue(Event.Error(result.error))
                            }
                            else -> Unit
                        }
                    }
                } ?: state.postValue(CardEffectEvent.Loaded)

            }
        }
    }


    fun navigateToSignContract() {
        events.postValue(SignContract)
    }

    /**
     * Success follows a kid-flow application or a reorder. SignContract asks the screen to start
     * signing. ApplyAwaitingSigning follows an application outside the kid flow. ReorderSucceeded
     * is posted only by navigateToSuccess.
     */
    object Success : Event.CardStateEvent()
    object SignContract : Event.CardStateEvent()
    object ApplyAwaitingSigning : Event.CardStateEvent()

    object ReorderSucceeded : Event.CardStateEvent()
}
