/*
 * Serves as the base view model for accepting or declining a subscription invitation, reporting
 * progress through the inherited state value and outcomes through the events stream. Accepting
 * takes two steps. acceptInvitationInitiate calls the init use case. The returned signing params
 * either go to the UI as a BankIdSigningEvent or, when BankID signing is off, are passed straight
 * to acceptInvitationContinue with their order reference. Each action returns state to Ready on
 * error or completion, and subclasses can hook in through onAcceptSuccess, onDeclineSuccess and
 * onInvitationAccepted. onCleared cancels all three use cases.
 */
package unnamed

import android.content.SharedPreferences
import com.calmelio.android.base.model.subscription.BankIdSigningParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class SubscriptionInvitationViewModel(
    val acceptInvitationInitUseCase: AcceptSubscriptionInvitationUseCase,
    val acceptInvitationProceedUseCase: ProceedWithBankIdUseCase,
    val declineInvitationUseCase: DeclineSubscriptionUseCase,
    private val debugPrefs: SharedPreferences
) : KycEvents() {

    open fun onAcceptSuccess() {}
    open fun onDeclineSuccess() {}

    /**
     * The launched coroutines run in GlobalScope, so cancelling the three use cases is the only
     * cleanup done here.
     */
    override fun onCleared() {
        super.onCleared()
        acceptInvitationInitUseCase.cancel()
        acceptInvitationProceedUseCase.cancel()
        declineInvitationUseCase.cancel()
    }

    fun acceptInvitationInitiate() {
        // Read once before launching, this flag sets the request parameter and, below, decides
        // whether the signing params go to the UI or straight on.
        val bankIdSigning = AuthMethod.fromPreferences(debugPrefs)
        GlobalScope.launch(Dispatchers.Main) {
            this@SubscriptionInvitationViewModel.state.value = KycEvents.KycState.Loading
            acceptInvitationInitUseCase(
                AcceptSubscriptionInvitationUseCase.Params(
                    bankIdSigning
                )
            ) {
                if (it is Result.Success) {
                    it.data.response.bankIdSigningParams?.let { bankIdSigningParams ->
                        if (bankIdSigning) {
                            // In this branch state is left at Loading; resetViewState or a later
                            // action is what returns it to Ready.
                            this@SubscriptionInvitationViewModel.events.postValue(
                                BankIdSigningEvent(
                                    bankIdSigningParams
                                )
                            )
                        } else {
                            // Without BankID signing the flow continues at once, using the order
                            // reference from the same response.
                            acceptInvitationContinue(bankIdSigningParams.orderRef)
                        }
                    } ?: run {
                        // A success that has no signing params is handled as an error: state
                        // returns to Ready and a KycErrorEvent with a null error is posted.
                        this@SubscriptionInvitationViewModel.state.value =
                            KycEvents.KycState.Ready
                        this@SubscriptionInvitationViewModel.events.postValue(
                            KycEvents.KycEvent.KycErrorEvent(null)
                        )
                    }
                } else if (it is Result.Error) {
                    this@SubscriptionInvitationViewModel.state.value =
                        KycEvents.KycState.Ready
                    this@SubscriptionInvitationViewModel.events.postValue(
                        KycEvents.KycEvent.KycErrorEvent(it.error)
                    )
                }
            }
        }
    }

    fun acceptInvitationContinue(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Unlike the other actions, no Loading state is set here before the use case runs.
            acceptInvitationProceedUseCase(ProceedWithBankIdUseCase.Params(orderRef)) {
                if (it is Result.Success) {
                    // onAcceptSuccess runs before onInvitationAccepted, whose default sets Ready
                    // and posts InvitationAcceptedEvent; an override of onInvitationAccepted
                    // replaces that behaviour.
                    this@SubscriptionInvitationViewModel.onAcceptSuccess()
                    this@SubscriptionInvitationViewModel.onInvitationAccepted()
                } else if (it is Result.Error) {
                    this@SubscriptionInvitationViewModel.state.value =
                        KycEvents.KycState.Ready
                    this@SubscriptionInvitationViewModel.events.postValue(
                        KycEvents.KycEvent.KycErrorEvent(it.error)
                    )
                }
            }
        }
    }

    fun declineInvitation() {
        GlobalScope.launch(Dispatchers.Main) {
            this@SubscriptionInvitationViewModel.state.value = KycEvents.KycState.Loading
            // Decline takes no parameters, so Unit is passed; on success onDeclineSuccess runs
            // before state returns to Ready and InvitationDeclinedEvent is posted.
            declineInvitationUseCase(Unit) {
                if (it is Result.Success) {
                    this@SubscriptionInvitationViewModel.onDeclineSuccess()
                    this@SubscriptionInvitationViewModel.state.value =
                        KycEvents.KycState.Ready
                    this@SubscriptionInvitationViewModel.events.postValue(
                        InvitationDeclinedEvent
                    )
                } else if (it is Result.Error) {
                    this@SubscriptionInvitationViewModel.state.value =
                        KycEvents.KycState.Ready
                    this@SubscriptionInvitationViewModel.events.postValue(
                        KycEvents.KycEvent.KycErrorEvent(it.error)
                    )
                }
            }
        }
    }

    fun resetViewState() {
        // Sets Ready without posting any event, which clears the Loading left by the BankID branch
        // of acceptInvitationInitiate.
        this@SubscriptionInvitationViewModel.state.value = KycEvents.KycState.Ready
    }

    open fun onInvitationAccepted() {
        this@SubscriptionInvitationViewModel.state.value = KycEvents.KycState.Ready
        this@SubscriptionInvitationViewModel.events.postValue(InvitationAcceptedEvent)
    }

    /**
     * The accepted and declined events carry no data and are singletons, while each
     * BankIdSigningEvent carries its own signing params.
     */
    object InvitationAcceptedEvent : KycEvents.KycEvent.Custom()
    object InvitationDeclinedEvent : KycEvents.KycEvent.Custom()
    class BankIdSigningEvent(val params: BankIdSigningParams) : KycEvents.KycEvent.Custom()
}
