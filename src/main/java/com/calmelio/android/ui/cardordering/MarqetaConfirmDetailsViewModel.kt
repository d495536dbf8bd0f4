package com.calmelio.android.ui.cardordering

import com.calmelio.android.base.entities.MarqetaCardState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.GetMarqetaCardUserStatusUseCase
import unnamed.GetSveaContractUseCase
import unnamed.GetSveaJuniorSigningStatusUseCase
import unnamed.MarqetaApplyToCardUseCase
import unnamed.MarqetaReorderCardUseCase
import unnamed.OrderCardFlowDataStore
import unnamed.Result

/**
 * Final step of card ordering. It decides between signing a contract, applying for a card and
 * reordering, based on the shared OrderCardFlowDataStore and on signing status.
 */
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
     * Cancels the pending work of each use case listed here, so callbacks stop once the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getSveaJuniorSigningStatusUseCase.cancel()
        getMarqetaCardUserStatusUseCase.cancel()
        marqetaApplyToCardUseCase.cancel()
        getSveaContractUseCase.cancel()
    }

    fun checkMarqetaCardUserStatus() {
        getMarqetaCardUserStatusUseCase.execute(
            GetMarqetaCardUserStatusUseCase.CardUserStatusParams(
                false,
                null
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    // Only NotOrdered and ContractSigned lead anywhere. For any other state, no
                    // event is posted.
                    when (result.data) {
                        MarqetaCardState.NotOrdered -> {
                            navigateToSignContract()
                        }
                        MarqetaCardState.ContractSigned -> {
                            applyForMarqetaCard()
                        }
                    }
                }
                is Result.Error -> {
                    loadingEvents.postValue(CardEffectEvent.HideLoading)
                    stateEvents.postValue(CardStateEvent.Error(result.exception))
                }
            }
        }
    }

    fun getJuniorSigningStatus(childUCID: String) {
        GlobalScope.launch(Dispatchers.IO) {
            loadingEvents.postValue(CardEffectEvent.ShowLoading)
            getSveaJuniorSigningStatusUseCase.execute(
                GetSveaJuniorSigningStatusUseCase.Params(
                    childUCID
                )
            ) {
                when (it) {
                    is Result.Success -> {
                        val status = it.data

                        // Branch order matters. Both signatures lead to the application. An
                        // unsigned parent takes precedence over an unsigned child, so the child
                        // contract is fetched only once the parent has signed.
                        when {
                            status.parentSigned && status.childSigned -> {
                                applyForMarqetaCard()
                            }
                            status.parentSigned.not() -> {
                                navigateToSignContract()
                            }
                            status.childSigned.not() -> {
                                // The child id comes from the flow store, not from the childUCID
                                // argument of getJuniorSigningStatus.
                                getSveaChildContract(orderCardFlowDataStore.kidUcid)

                            }

                        }
                        // Posted after any branch is started. The started work posts its own
                        // ShowLoading and HideLoading, so the loading state can switch more than
                        // once.
                        loadingEvents.postValue(CardEffectEvent.HideLoading)
                    }
                    is Result.Error -> {
                        loadingEvents.postValue(CardEffectEvent.HideLoading)
                        stateEvents.postValue(CardStateEvent.Error(it.exception))
                    }

                }
            }
        }
    }

    private fun getSveaChildContract(childUcid: String) {
        GlobalScope.launch(Dispatchers.IO) {
            loadingEvents.postValue(CardEffectEvent.ShowLoading)
            getSveaContractUseCase.execute(
                GetSveaContractUseCase.Params(
                    true,
                    childUcid,
                    null
                )
            ) {
                when (it) {
                    is Result.Success -> {
                        // The contract is stored before ReorderSucceeded is posted, so an observer
                        // of that event can read it from the store.
                        orderCardFlowDataStore.setContractFile(it.data)
                        navigateToSuccess()
                    }
                    is Result.Error -> {
                        loadingEvents.postValue(CardEffectEvent.HideLoading)
                        // Rejected and PEP outcomes both map to the KYC rejection event rather
                        // than a generic error.
                        when (it) {
                            is GetSveaContractUseCase.RejectedState,
                            is GetSveaContractUseCase.PepState -> {
                                stateEvents.postValue(SveaKycViewModel.KycRejectedEvent)
                            }
                            else -> {
                                stateEvents.postValue(CardStateEvent.Error(it.exception))
                            }
                        }


                    }
                }
            }
        }
    }


    /**
     * Returns "" when no summary is stored. Otherwise it joins the two parts with a newline, e.g.
     * first "Anna", second "Smith" gives "Anna\nSmith".
     */
    fun getCardOrderSummary(): String {
        return if (orderCardFlowDataStore.orderSummary == null) {
            ""
        } else {

            "${orderCardFlowDataStore.orderSummary?.first}\n${orderCardFlowDataStore.orderSummary?.second}"

        }
    }

    fun navigateToSuccess() {
        stateEvents.postValue(ReorderSucceeded)
    }

    fun applyForMarqetaCard() {
        GlobalScope.launch(Dispatchers.IO) {
            loadingEvents.postValue(CardEffectEvent.ShowLoading)
            with(orderCardFlowDataStore) {
                marqetaApplyToCardUseCase.execute(
                    MarqetaApplyToCardUseCase.Params(
                        isKidFlow,
                        kidUcid
                    )
                ) { result ->
                    when (result) {
                        is Result.Success -> {
                            loadingEvents.postValue(CardEffectEvent.HideLoading)
                            // The kid flow finishes here with Success. Otherwise the application
                            // still awaits signing, and ApplyAwaitingSigning is posted.
                            stateEvents.postValue(if (isKidFlow) Success else ApplyAwaitingSigning)
                        }
                        is Result.Error -> {
                            loadingEvents.postValue(CardEffectEvent.HideLoading)
                            stateEvents.postValue(CardStateEvent.Error(result.exception))
                        }
                    }
                }
            }
        }
    }

    fun reorderMarqetaCard() {
        GlobalScope.launch(Dispatchers.IO) {
            loadingEvents.postValue(CardEffectEvent.ShowLoading)
            with(orderCardFlowDataStore) {
                // With no cardId in the store, no reorder request is made and neither Success nor
                // Error is posted.
                orderCardFlowDataStore.cardId?.also { cardId ->
                    marqetaReorderCardUseCase.execute(
                        MarqetaReorderCardUseCase.Params(
                            cardId,
                            orderCardFlowDataStore.fee,
                            isKidFlow,
                            kidUcid
                        )
                    ) { result ->
                        when (result) {
                            is Result.Success -> {
                                loadingEvents.postValue(CardEffectEvent.HideLoading)
                                stateEvents.postValue(Success)
                            }
                            is Result.Error -> {
                                loadingEvents.postValue(CardEffectEvent.HideLoading)
                                stateEvents.postValue(CardStateEvent.Error(result.exception))
                            }
                        }
                    }
                }

            }
        }
    }


    fun navigateToSignContract() {
        stateEvents.postValue(SignContract)
    }

    object Success : CardStateEvent.Custom()
    object SignContract : CardStateEvent.Custom()
    object ApplyAwaitingSigning : CardStateEvent.Custom()

    object ReorderSucceeded : CardStateEvent.Custom()
}
