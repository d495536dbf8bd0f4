/*
 * Runs a two-step flow for adding a participant to a subscription. sendInvitationInitiate sends
 * the orderRef and personalNumber properties, which callers must set first, together with a flag
 * read from debugPrefs. If the response carries signing params, it either emits BankIdRequired so
 * the user can sign, or passes the returned order reference straight to sendInvitationContinue.
 * sendInvitationContinue completes the flow with SubscriptionCreated. Known failure types are
 * mapped to the card events declared at the end of the class, and onCleared cancels both use
 * cases.
 */
package unnamed

import android.content.SharedPreferences
import com.calmelio.android.base.model.subscription.BankIdSigningParams
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AddSubscriptionParticipantUseCase.InvalidName
import unnamed.AddSubscriptionParticipantUseCase.InvalidPersonalId
import unnamed.AddSubscriptionParticipantUseCase.PackageAlreadyActive
import unnamed.AddSubscriptionParticipantUseCase.ParticipantUnderAgeLimit

abstract class AddSubscriptionParticipantViewModel(
    private val addParticipantInitUseCase: AddSubscriptionParticipantUseCase,
    private val addParticipantContinueUseCase: ProceedWithBankIdUseCase,
    private val debugPrefs: SharedPreferences,
) : BaseViewModel() {

    /**
     * Read only when sendInvitationInitiate launches, so both must be assigned before that call.
     */
    var orderRef: String = ""
    var personalNumber: String = ""

    override fun onCleared() {
        super.onCleared()
        addParticipantInitUseCase.cancel()
        addParticipantContinueUseCase.cancel()
    }

    /**
     * The parameter shadows the orderRef property; when called from the init step it receives the
     * order reference from the returned signing params.
     */
    fun sendInvitationContinue(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            addParticipantContinueUseCase(ProceedWithBankIdUseCase.Params(orderRef)) {
                // Both branches reset the state to Idle, ending the Loading state set by
                // sendInvitationInitiate; any other result type leaves the state unchanged.
                if (it is Result.Success) {
                    state.postValue(CardEffectEvent.Idle)
                    events.value = SubscriptionCreated(it.data.response)
                } else if (it is Result.Error) {
                    state.postValue(CardEffectEvent.Idle)
                    events.value = Event.Error(it.error)
                }
            }
        }
    }

    fun sendInvitationInitiate() {
        // Read once before launching, so the same flag goes into the request and decides the
        // branch after a successful response.
        val useLiveBankId = AuthMethod.fromPreferences(debugPrefs)
        GlobalScope.launch(Dispatchers.Main) {
            state.postValue(CardEffectEvent.Loading)
            addParticipantInitUseCase(
                AddSubscriptionParticipantUseCase.Params(
                    orderRef,
                    personalNumber,
                    useLiveBankId
                )
            ) {
                if (it is Result.Success) {
                    val signingParams = it.data.response.bankIdSigningParams
                    // A success without signing params has no order reference to continue with, so
                    // it is reported as Error(null).
                    if (signingParams == null) {
                        state.postValue(CardEffectEvent.Idle)
                        events.value = Event.Error(null)
                    } else {
                        // Live BankID has to be signed by the user first; otherwise continue right away
                        if (useLiveBankId) {
                            // The state is not reset here and stays Loading until
                            // sendInvitationContinue finishes or resetState is called.
                            events.value = BankIdRequired(signingParams)
                        } else {
                            sendInvitationContinue(signingParams.orderRef)
                        }
                    }
                } else if (it is Result.Error) {
                    state.postValue(CardEffectEvent.Idle)
                    // Matched against specific error subtypes, for example
                    // ParticipantUnderAgeLimit is emitted as Expired; anything unmatched becomes
                    // Event.Error carrying its error.
                    events.value = when (it) {
                        is PackageAlreadyActive -> Cancelled
                        is ParticipantUnderAgeLimit -> Expired
                        is InvalidName -> Failed
                        is InvalidPersonalId -> Invalid
                        else -> Event.Error(it.error)
                    }
                }
            }
        }
    }

    fun resetState() {
        state.postValue(CardEffectEvent.Idle)
    }

    class SubscriptionCreated(val subscription: SubscriptionDto) : Event.CardStateEvent()
    object Cancelled : Event.CardStateEvent()
    object Expired : Event.CardStateEvent()
    object Invalid : Event.CardStateEvent()
    object Failed : Event.CardStateEvent()
    class BankIdRequired(val params: BankIdSigningParams) : Event.CardStateEvent()
}
