package com.calmelio.android.ui.card.details

import androidx.lifecycle.viewModelScope
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.MarqetaCard
import com.calmelio.android.base.entities.MarqetaCardPreferences
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.AnalyticsEvent
import unnamed.BalanceRepository
import unnamed.BaseViewModel
import unnamed.CardEffectEvent
import unnamed.CardEvent
import unnamed.CardStateEvent
import unnamed.GetMarqetaCardDetailsModelUseCase
import unnamed.GetMarqetaReorderCardFeeUseCase
import unnamed.OnlinePurchaseToggleUseCase
import unnamed.Result
import unnamed.SetCardAccountUseCase
import unnamed.ToggleAntiStressUseCase
import unnamed.ToggleFreezeUseCase
import unnamed.ToggleMarqetaAtmWithdrawalsUseCase
import kotlin.math.abs

class MarqetaCardDetailsViewModel(
    private val getMarqetaCardDetailsModelUseCase: GetMarqetaCardDetailsModelUseCase,
    private val toggleFreezeMarqetaCardUseState: ToggleFreezeUseCase,
    private val toggleMarqetaOnlinePurchases: OnlinePurchaseToggleUseCase,
    private val toggleMarqetaAtmWithdrawalsUseCase: ToggleMarqetaAtmWithdrawalsUseCase,
    private val setCardAccountUseCase: SetCardAccountUseCase,
    private val marqetaReorderCardFeeUseCase: GetMarqetaReorderCardFeeUseCase,
    private val toggleAntiStressUseCase: ToggleAntiStressUseCase,
    private val balanceRepository: BalanceRepository,
    private val analytics: Analytics,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * The last card from a successful loadCard. The toggle and link calls read its id, so they
     * rely on loadCard having succeeded first.
     */
    var currentCard: GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel? = null

    fun toggleAntiStress(active: Boolean) {
        viewState().value = CardEffectEvent.Loading
        toggleAntiStressUseCase.execute(ToggleAntiStressUseCase.ToggleParams(active)) { result ->
            when (result) {
                is Result.Success -> {
                    viewState().value = CardEffectEvent.Idle
                    // Disabling anti-stress only posts NoOp. Analytics and the bus event fire only
                    // when it is enabled.
                    if (!active) {
                        viewEvents().post(NoOp)
                    }
                    if (active) {
                        analytics.track(AnalyticsEvent.AntiStressEnabled)
                        // Other screens listening on the EventBus learn of the change; it is never
                        // posted when anti-stress is switched off.
                        eventBus.post(CardEvent.AntiStressChanged)
                    }
                }
                is Result.Error -> {
                    viewState().value = CardEffectEvent.Idle
                    // The toggle is flipped back to its previous value before the specific failure
                    // message is posted, so the UI never keeps a state the server rejected.
                    viewEvents().post(RestoreAntiStressToggle(!active))
                    when (result) {
                        is ToggleAntiStressUseCase.FlexCustomerResult -> {
                            viewEvents().post(ShowAntiStressFailure)
                        }
                        is ToggleAntiStressUseCase.OverdraftResult -> {
                            viewEvents().post(ShowAntiStressLimitReached)
                        }
                        is ToggleAntiStressUseCase.NoSubscriptionResult -> {
                            viewEvents().post(ShowGenericError)
                        }
                        else -> {
                            viewEvents().post(CardStateEvent.Error(result.error))
                        }
                    }
                }
            }
        }
    }

    fun toggleAtmWithdrawals(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        viewState().value = CardEffectEvent.Processing
        toggleMarqetaAtmWithdrawalsUseCase.execute(
            ToggleMarqetaAtmWithdrawalsUseCase.Params(
                currentCard?.card?.id.toString(),
                active,
                isKidFlow,
                kidUcid
            )
        ) {
            when (it) {
                is Result.Success -> {
                    loadCard(isKidFlow, kidUcid)
                }
                is Result.Error -> {
                    when (it) {
                        is ToggleMarqetaAtmWithdrawalsUseCase.NotEligibleResult -> {
                            viewEvents().post(ShowGenericError)
                        }
                        else -> {
                            viewEvents().post(RestoreAtmWithdrawalToggle(!active))
                            viewEvents().post(CardStateEvent.Error(it.error))
                        }
                    }
                    // The card is reloaded after every failure so the screen shows the server
                    // state, even when the toggle was already restored above.
                    loadCard(isKidFlow, kidUcid)
                }
            }
        }
    }

    fun toggleOnlinePurchases(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        viewState().value = CardEffectEvent.Processing
        toggleMarqetaOnlinePurchases.execute(
            OnlinePurchaseToggleUseCase.Params(
                currentCard?.card?.id.toString(),
                active,
                isKidFlow,
                kidUcid
            )
        ) {
            when (it) {
                is Result.Success -> {
                    loadCard(isKidFlow, kidUcid)
                }
                is Result.Error -> {
                    when (it) {
                        is OnlinePurchaseToggleUseCase.NotEligible -> {
                            viewEvents().post(ShowGenericError)
                        }
                        else -> {
                            viewEvents().post(RestoreOnlinePurchaseToggle(!active))
                            viewEvents().post(CardStateEvent.Error(it.error))
                        }
                    }
                    loadCard(isKidFlow, kidUcid)
                }
            }
        }
    }

    fun toggleFreeze(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        viewState().value = CardEffectEvent.Processing
        toggleFreezeMarqetaCardUseState.execute(
            ToggleFreezeUseCase.Params(
                currentCard?.card?.id.toString(),
                active,
                isKidFlow,
                kidUcid
            )
        ) {
            when (it) {
                is Result.Success -> {
                    loadCard(isKidFlow, kidUcid)
                }
                is Result.Error -> {
                    // Unlike the ATM and online toggles, a freeze failure does not reload the
                    // card, so the view state stays at Processing until something else sets it.
                    viewEvents().post(RestoreFreezeToggle(!active))
                    viewEvents().post(CardStateEvent.Error(it.error))
                }
            }
        }
    }

    /**
     * This only fetches the fee and asks the user to confirm it. The balance check happens
     * afterwards in hasSufficientFundsForReorderCard.
     */
    fun reorderCard(isKidFlow: Boolean, cardId: String) {
        viewState().value = CardEffectEvent.Loading
        marqetaReorderCardFeeUseCase.execute(GetMarqetaReorderCardFeeUseCase.Params(isKidFlow = isKidFlow)) {
            when (it) {
                is Result.Error -> {
                    // The state set to Loading above is not reset here. The error event is left to
                    // clear the UI.
                    viewEvents().post(CardStateEvent.Error(it.error))
                }
                is Result.Success -> {
                    viewEvents().post(
                        DisplayReorderCardWarningDialog(
                            it.value.feeAmount,
                            cardId
                        )
                    )
                }
            }
        }
    }

    /**
     * Launched in viewModelScope, so the check is cancelled with the ViewModel. If the balance,
     * its amount or the fee number is null, nothing is posted and the user gets no dialog or
     * navigation.
     */
    fun hasSufficientFundsForReorderCard(fee: Amount, isKidFlow: Boolean, cardId: String) = viewModelScope.launch {
        var balance = balanceRepository.getBalance()
        val cardBalance = balance?.amount?.number
        val orderCardFee = fee.number

        if (balance != null && cardBalance != null && orderCardFee != null) {
            if (cardBalance >= orderCardFee) {
                viewEvents().post(
                    NavigateToReorderCardScreen(
                        isKidFlow = isKidFlow,
                        cardId = cardId,
                        reorderFee = fee
                    )
                )
            } else {
                viewEvents().post(
                    DisplayMissingFundWarning(
                        Amount(
                            abs(cardBalance - orderCardFee),
                            balance?.amount?.currencyCode
                        )
                    )
                )
            }
        }
    }

    /**
     * The toggle callbacks call this without showLoading, because they already set Processing
     * themselves.
     */
    fun loadCard(isKidFlow: Boolean, kidUcid: String?, showLoading: Boolean = false) {
        if (showLoading) {
            viewState().value = CardEffectEvent.Processing
        }
        getMarqetaCardDetailsModelUseCase.execute(
            GetMarqetaCardDetailsModelUseCase.Params(
                isKidFlow = isKidFlow,
                kidUcid = kidUcid,
                cacheOnly = false
            )
        ) {
            when (it) {
                is Result.Success -> {
                    // Stored before the view state is pushed, so later toggles use this card's id.
                    currentCard = it.value
                    viewState().value =
                        Card(
                            it.value.card,
                            it.value.preferences,
                            it.value.isPremiumSubscriber,
                            it.value.antiStress
                        )
                }
                is Result.Error -> {
                    // On failure currentCard keeps its previous value, which may still be null.
                    viewEvents().post(ShowCardLoadError)
                }
            }
        }
    }

    fun linkAccount(
        currentAccountId: String,
        targetAccountId: String,
        isKidFlow: Boolean,
        kidUcid: String?
    ) {
        // targetAccountId is the account linked to this card; currentAccountId is used only to
        // roll the selection back on failure.
        viewState().value = CardEffectEvent.Loading
        setCardAccountUseCase.execute(
            SetCardAccountUseCase.SetCardAccountParams(
                accountContext = SetCardAccountUseCase.AccountContext.CARD_DETAILS,
                cardId = currentCard?.card?.id.toString(),
                accountId = targetAccountId
            )
        ) {
            when (it) {
                is Result.Success -> {
                    viewEvents().post(DisplayLinkAccountSuccess(targetAccountId))
                    // The success message is posted before the reload, so it appears even if the
                    // reload then fails.
                    loadCard(isKidFlow = isKidFlow, kidUcid = kidUcid)
                }
                is Result.Error -> {
                    viewEvents().post(RestoreLinkedAccount(currentAccountId))
                    viewEvents().post(CardStateEvent.Error(it.error))
                }
            }
        }
    }

    /**
     * Posted when anti-stress is successfully disabled, so the observer still receives a
     * completion signal.
     */
    object NoOp : CardStateEvent.Base()

    object ShowGenericError : CardStateEvent.Base()

    object ShowAntiStressFailure : CardStateEvent.Base()

    object ShowAntiStressLimitReached : CardStateEvent.Base()

    data class DisplayLinkAccountSuccess(
        val accountId: String
    ) : CardStateEvent.Base()

    data class RestoreLinkedAccount(
        val accountId: String
    ) : CardStateEvent.Base()

    object ShowCardLoadError : CardStateEvent.Base()

    /**
     * The full view state for a loaded card. antiStress is nullable because the details model may
     * not carry a value.
     */
    data class Card(
        val card: MarqetaCard,
        val preferences: MarqetaCardPreferences,
        val isPremiumSubscriber: Boolean,
        val antiStress: Boolean?
    ) :
        CardEffectEvent.Base()

    /**
     * checked is the value the switch should revert to, the opposite of the change that was
     * requested.
     */
    data class RestoreFreezeToggle(
        val checked: Boolean
    ) :
        CardStateEvent.Base()

    data class RestoreOnlinePurchaseToggle(
        val checked: Boolean
    ) :
        CardStateEvent.Base()

    data class RestoreAtmWithdrawalToggle(
        val checked: Boolean
    ) :
        CardStateEvent.Base()

    data class RestoreAntiStressToggle(
        val checked: Boolean
    ) :
        CardStateEvent.Base()

    data class DisplayReorderCardWarningDialog(
        val amount: Amount,
        val cardId: String
    ) : CardStateEvent.Base()

    data class DisplayMissingFundWarning(
        val amount: Amount
    ) : CardStateEvent.Base()

    data class NavigateToReorderCardScreen(
        val isKidFlow: Boolean,
        val cardId: String,
        val reorderFee: Amount
    ) : CardStateEvent.Base()
}
