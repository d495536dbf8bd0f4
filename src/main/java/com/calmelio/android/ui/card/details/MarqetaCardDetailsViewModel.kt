/*
 * Drives a details screen for a Marqeta card. Each user action calls one use case with a callback
 * and sets a coarse progress value on state. When the call completes, the result either reloads
 * the card or posts one-shot events for the view. The freeze, online purchase and ATM toggles and
 * account linking take the card id from currentCard, which loadCard sets on success, so a
 * successful load has to come first. Failed switch-like actions post a Restore event carrying the
 * negation of the requested value. Reordering runs in two steps: reorderCard fetches the fee, then
 * hasSufficientFundsForReorderCard compares that fee with the balance.
 */
package com.calmelio.android.ui.card.details

import androidx.lifecycle.viewModelScope
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.MarqetaCard
import com.calmelio.android.base.entities.MarqetaCardPreferences
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.Analytics
import unnamed.AnalyticsEvents
import unnamed.BalanceRepository
import unnamed.BaseViewModel
import unnamed.BaseViewModel.CardEffectEvent
import unnamed.BaseViewModel.Event
import unnamed.CardEvent
import unnamed.GetMarqetaCardDetailsModelUseCase
import unnamed.GetMarqetaReorderCardFeeUseCase
import unnamed.Result
import unnamed.SetCardAccountUseCase
import unnamed.ToggleAntiStressUseCase
import unnamed.ToggleFreezeUseCase
import unnamed.ToggleMarqetaAtmWithdrawalsUseCase
import unnamed.ToggleMarqetaOnlinePurchaseUseCase
import kotlin.math.abs

class MarqetaCardDetailsViewModel(
    private val getMarqetaCardDetailsModelUseCase: GetMarqetaCardDetailsModelUseCase,
    private val toggleFreezeMarqetaCardUseState: ToggleFreezeUseCase,
    private val toggleMarqetaOnlinePurchases: ToggleMarqetaOnlinePurchaseUseCase,
    private val toggleMarqetaAtmWithdrawalsUseCase: ToggleMarqetaAtmWithdrawalsUseCase,
    private val setCardAccountUseCase: SetCardAccountUseCase,
    private val marqetaReorderCardFeeUseCase: GetMarqetaReorderCardFeeUseCase,
    private val toggleAntiStressUseCase: ToggleAntiStressUseCase,
    private val balanceRepository: BalanceRepository,
    private val analytics: Analytics,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Holds the last successfully loaded model. It is null until loadCard succeeds and is left
     * unchanged when a later load fails, so the toggles then act on the previous card.
     */
    var currentCard: GetMarqetaCardDetailsModelUseCase.MarqetaCardDetailsModel? = null

    /**
     * Anti-stress is the only toggle here that never reloads the card; its outcome reaches the
     * view purely through state and events.
     */
    fun toggleAntiStress(active: Boolean) {
        state.value = CardEffectEvent.Loading
        toggleAntiStressUseCase(ToggleAntiStressUseCase.Params(active)) { result ->
            when (result) {
                is Result.Success -> {
                    state.value = CardEffectEvent.Loaded
                    // Turning the feature off only posts NoOp. Turning it on also records
                    // analytics and broadcasts AntiStressChanged on the event bus for listeners
                    // outside this view model.
                    if (!active) {
                        events.postValue(NoOp)
                    }
                    if (active) {
                        analytics.track(AnalyticsEvents.antiStressEnabled)
                        eventBus.post(CardEvent.AntiStressChanged)
                    }
                }
                is Result.Error -> {
                    // State returns to Loaded before any error event, and the restore event is
                    // posted for every error kind. For example, a failed request to enable (active
                    // = true) posts RestoreAntiStressToggle(false).
                    state.value = CardEffectEvent.Loaded
                    events.postValue(RestoreAntiStressToggle(!active))
                    // Known error subtypes map to dedicated screen events; any other error passes
                    // its underlying error through Event.Error.
                    when (result) {
                        is ToggleAntiStressUseCase.FlexCustomerResult -> {
                            events.postValue(ShowAntiStressFailure)
                        }
                        is ToggleAntiStressUseCase.OverdraftResult -> {
                            events.postValue(ShowAntiStressLimitReached)
                        }
                        is ToggleAntiStressUseCase.NoSubscriptionResult -> {
                            events.postValue(ShowGenericError)
                        }
                        else -> {
                            events.postValue(Event.Error(result.error))
                        }
                    }
                }
                else -> Unit
            }
        }
    }

    fun toggleAtmWithdrawals(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        // Updating is set here, and the later loadCard call passes no showLoading, so state stays
        // Updating until a successful reload replaces it with Card.
        state.value = CardEffectEvent.Updating
        toggleMarqetaAtmWithdrawalsUseCase(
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
                    // NotEligibleResult posts only ShowGenericError, with no restore event. The
                    // reload below still runs for every error, so the state is rebuilt from the
                    // reloaded card either way.
                    when (it) {
                        is ToggleMarqetaAtmWithdrawalsUseCase.NotEligibleResult -> {
                            events.postValue(ShowGenericError)
                        }
                        else -> {
                            events.postValue(RestoreAtmWithdrawalToggle(!active))
                            events.postValue(Event.Error(it.error))
                        }
                    }
                    loadCard(isKidFlow, kidUcid)
                }
                else -> Unit
            }
        }
    }

    fun toggleOnlinePurchases(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        state.value = CardEffectEvent.Updating
        toggleMarqetaOnlinePurchases(
            ToggleMarqetaOnlinePurchaseUseCase.Params(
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
                    // Uses the same split as the ATM toggle: not-eligible gets a generic error
                    // without a restore event, and other errors restore the switch and forward the
                    // error.
                    when (it) {
                        is ToggleMarqetaOnlinePurchaseUseCase.NotEligible -> {
                            events.postValue(ShowGenericError)
                        }
                        else -> {
                            events.postValue(RestoreOnlinePurchaseToggle(!active))
                            events.postValue(Event.Error(it.error))
                        }
                    }
                    loadCard(isKidFlow, kidUcid)
                }
                else -> Unit
            }
        }
    }

    fun toggleFreeze(active: Boolean, isKidFlow: Boolean, kidUcid: String?) {
        state.value = CardEffectEvent.Updating
        toggleFreezeMarqetaCardUseState(
            ToggleFreezeUseCase.Params(
                currentCard?.card?.id.toString(),
                active,
                isKidFlow,
                kidUcid
            )
        ) {
            // Unlike the ATM and online toggles, every freeze error is handled the same way, with
            // no eligibility case.
            when (it) {
                is Result.Success -> {
                    loadCard(isKidFlow, kidUcid)
                }
                is Result.Error -> {
                    // Like the ATM and online toggles, a freeze failure reloads the card, so the
                    // view state is replaced by the server state.
                    events.postValue(RestoreFreezeToggle(!active))
                    events.postValue(Event.Error(it.error))
                    loadCard(isKidFlow, kidUcid)
                }
                else -> Unit
            }
        }
    }

    /**
     * Only fetches the fee for the card type chosen by isKidFlow. cardId is not sent to the use
     * case; it is carried unchanged inside DisplayReorderCardWarningDialog together with the fee.
     */
    fun reorderCard(isKidFlow: Boolean, cardId: String) {
        state.value = CardEffectEvent.Loading
        marqetaReorderCardFeeUseCase(GetMarqetaReorderCardFeeUseCase.Params(isKidFlow = isKidFlow)) {
            when (it) {
                is Result.Error -> {
                    events.postValue(Event.Error(it.error))
                }
                is Result.Success -> {
                    events.postValue(
                        DisplayReorderCardWarningDialog(
                            it.data.feeAmount,
                            cardId
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Runs in viewModelScope and reads the balance's current value once instead of observing it,
     * so a later balance change does not re-run the check. If the balance, its amount number or
     * the fee number is null, nothing is posted at all.
     */
    fun hasSufficientFundsForReorderCard(fee: Amount, isKidFlow: Boolean, cardId: String) = viewModelScope.launch {
        var balance = balanceRepository.observeBalance().value
        val cardBalance = balance?.amount?.number
        val orderCardFee = fee.number

        if (balance != null && cardBalance != null && orderCardFee != null) {
            // A balance exactly equal to the fee passes. Otherwise the shortfall is reported as a
            // positive amount in the balance's currency: a balance of 3.0 and a fee of 5.0 give
            // abs(3.0 - 5.0) = 2.0.
            if (cardBalance >= orderCardFee) {
                events.postValue(
                    NavigateToReorderCardScreen(
                        isKidFlow = isKidFlow,
                        cardId = cardId,
                        reorderFee = fee
                    )
                )
            } else {
                events.postValue(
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
     * Asks the use case for no delay. On success it both refreshes currentCard and pushes the Card
     * state. With the default showLoading of false, state is left as the caller set it until the
     * result arrives.
     */
    fun loadCard(isKidFlow: Boolean, kidUcid: String?, showLoading: Boolean = false) {
        if (showLoading) {
            state.value = CardEffectEvent.Updating
        }
        getMarqetaCardDetailsModelUseCase(
            GetMarqetaCardDetailsModelUseCase.Params(
                isKidFlow = isKidFlow,
                kidUCID = kidUcid,
                withDelay = false
            )
        ) {
            when (it) {
                is Result.Success -> {
                    currentCard = it.data
                    state.value =
                        Card(
                            it.data.card,
                            it.data.preferences,
                            it.data.isPremiumSubscriber,
                            it.data.antiStress
                        )
                }
                is Result.Error -> {
                    // A failed load leaves currentCard and the state value untouched and only
                    // posts ShowCardLoadError.
                    events.postValue(ShowCardLoadError)
                }
                else -> Unit
            }
        }
    }

    /**
     * currentAccountId is used only to undo the selection on failure; the request itself sends
     * targetAccountId with the CARD_DETAILS context.
     */
    fun linkAccount(
        currentAccountId: String,
        targetAccountId: String,
        isKidFlow: Boolean,
        kidUcid: String?
    ) {
        state.value = CardEffectEvent.Loading
        setCardAccountUseCase(
            SetCardAccountUseCase.Params(
                context = SetCardAccountUseCase.AccountContext.CARD_DETAILS,
                cardId = currentCard?.card?.id.toString(),
                accountId = targetAccountId
            )
        ) {
            when (it) {
                is Result.Success -> {
                    // The confirmation is posted before the reload starts. A failure does not
                    // reload, so the restored currentAccountId is the value the view is told to
                    // show.
                    events.postValue(DisplayLinkAccountSuccess(targetAccountId))
                    loadCard(isKidFlow = isKidFlow, kidUcid = kidUcid)
                }
                is Result.Error -> {
                    events.postValue(RestoreLinkedAccount(currentAccountId))
                    events.postValue(Event.Error(it.error))
                }
                else -> Unit
            }
        }
    }

    /**
     * Posted after anti-stress is disabled successfully, so that outcome still produces an event
     * even though nothing else is reported.
     */
    object NoOp : Event.CardStateEvent()

    object ShowGenericError : Event.CardStateEvent()

    object ShowAntiStressFailure : Event.CardStateEvent()

    object ShowAntiStressLimitReached : Event.CardStateEvent()

    data class DisplayLinkAccountSuccess(
        val accountId: String
    ) : Event.CardStateEvent()

    data class RestoreLinkedAccount(
        val accountId: String
    ) : Event.CardStateEvent()

    object ShowCardLoadError : Event.CardStateEvent()

    /**
     * Unlike the other nested types, Card is a CardEffectEvent delivered through state, carrying
     * everything loadCard receives. antiStress may be null.
     */
    data class Card(
        val card: MarqetaCard,
        val preferences: MarqetaCardPreferences,
        val isPremiumSubscriber: Boolean,
        val antiStress: Boolean?
    ) :
        CardEffectEvent.Custom()

    /**
     * In each Restore toggle event, checked is the value the control should return to, which is
     * the negation of the requested active flag.
     */
    data class RestoreFreezeToggle(
        val checked: Boolean
    ) :
        Event.CardStateEvent()

    data class RestoreOnlinePurchaseToggle(
        val checked: Boolean
    ) :
        Event.CardStateEvent()

    data class RestoreAtmWithdrawalToggle(
        val checked: Boolean
    ) :
        Event.CardStateEvent()

    data class RestoreAntiStressToggle(
        val checked: Boolean
    ) :
        Event.CardStateEvent()

    data class DisplayReorderCardWarningDialog(
        val amount: Amount,
        val cardId: String
    ) : Event.CardStateEvent()

    /**
     * amount is the shortfall computed in hasSufficientFundsForReorderCard, not the fee.
     */
    data class DisplayMissingFundWarning(
        val amount: Amount
    ) : Event.CardStateEvent()

    /**
     * Posted only when the balance covers the fee. reorderFee is the same Amount that was passed
     * in, not recomputed.
     */
    data class NavigateToReorderCardScreen(
        val isKidFlow: Boolean,
        val cardId: String,
        val reorderFee: Amount
    ) : Event.CardStateEvent()
}
