package unnamed

import android.content.SharedPreferences
import com.calmelio.android.base.model.subscription.BankIdSigningParams
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AddParticipantInitUseCase.InvalidName
import unnamed.AddParticipantInitUseCase.InvalidPersonalId
import unnamed.AddParticipantInitUseCase.PackageAlreadyActive
import unnamed.AddParticipantInitUseCase.ParticipantUnderAgeLimit

abstract class AddSubscriptionParticipantViewModel(
    private val addParticipantInitUseCase: AddParticipantInitUseCase,
    private val addParticipantContinueUseCase: AddParticipantContinueUseCase,
    private val debugPrefs: SharedPreferences,
) : BaseViewModel() {

    var orderRef: String = ""
    var personalNumber: String = ""

    /**
     * Cancels both use cases so no callbacks run after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        addParticipantInitUseCase.cancel()
        addParticipantContinueUseCase.cancel()
    }

    fun sendInvitationContinue(orderRef: String) {
        // Shows no loading state itself; it is also called after init, which has already set
        // Loading.
        GlobalScope.launch(Dispatchers.Main) {
            addParticipantContinueUseCase.execute(AddParticipantContinueUseCase.Params(orderRef)) {
                it.onSuccess {
                    state.postValue(CardEffectEvent.Idle)
                    alerts.emit(SubscriptionCreated(value.response))
                }.onFailure {
                    state.postValue(CardEffectEvent.Idle)
                    alerts.emit((CardStateEvent.Error(error)))
                }
            }
        }
    }

    /**
     * Reads orderRef and personalNumber as currently set, so they must be assigned before calling.
     */
    fun sendInvitationInitiate() {
        // Read once before launching so the request and the branch below use the same value.
        val useLiveBankId = BankIdUtil.shouldUseLiveBankId(debugPrefs)
        GlobalScope.launch(Dispatchers.Main) {
            state.postValue(CardEffectEvent.Loading)
            addParticipantInitUseCase.execute(
                AddParticipantInitUseCase.AddParticipantParams(
                    orderRef,
                    personalNumber,
                    useLiveBankId
                )
            ) {
                it.onSuccess {
                    val signingParams = value.response.bankIdSigningParams
                    // A success without signing params cannot be continued, so it is reported as
                    // an error.
                    if (signingParams == null) {
                        state.postValue(CardEffectEvent.Idle)
                        alerts.emit((CardStateEvent.Error(error)))
                    } else {
                        // Live BankID has to be signed by the user first; otherwise continue right away
                        if (useLiveBankId) {
                            // Leaves the state as Loading; the screen is expected to resume
                            // through sendInvitationContinue after signing.
                            alerts.emit(BankIdRequired(signingParams))
                        } else {
                            sendInvitationContinue(signingParams.orderRef)
                        }
                    }
                }.onErrors {
                    // Each known init error maps to its own alert; anything else becomes a generic
                    // error.
                    state.postValue(CardEffectEvent.Idle)
                    when (this) {
                        is PackageAlreadyActive -> {
                            alerts.emit(Cancelled)
                        }
                        is ParticipantUnderAgeLimit -> {
                            alerts.emit(Expired)
                        }
                        is InvalidName -> {
                            alerts.emit(Failed)
                        }
                        is InvalidPersonalId -> {
                            alerts.emit(Invalid)
                        }
                        else -> {
                            alerts.emit((CardStateEvent.Error(error)))
                        }
                    }
                }
            }
        }
    }

    fun resetState() {
        state.postValue(CardEffectEvent.Idle)
    }

    class SubscriptionCreated(val subscription: SubscriptionDto) : CardStateEvent.Event()
    object Cancelled : CardStateEvent.Event()
    object Expired : CardStateEvent.Event()
    object Invalid : CardStateEvent.Event()
    object Failed : CardStateEvent.Event()
    class BankIdRequired(val params: BankIdSigningParams) : CardStateEvent.Event()
}
