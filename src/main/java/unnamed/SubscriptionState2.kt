package unnamed

/**
 * An offer screen's view model (Duo or Junior): loads the offered plans on creation, then
 * subscribes to the plan the user selects. A new subscription waits for payment, so its result is
 * the Pending event, not an active subscription.
 */
abstract class SubscriptionState2(
    private val getSubscriptionOfferUseCase: SubscriptionPlansSource,
    private val createSubscriptionUseCase: SubscribeToPlanUseCase
) : KycEvents() {

    val stateLiveData get() = state
    val eventLiveData get() = events

    /** Loads the offered plans (the screen calls it on creation and on retry). */
    fun load() {
        state.value = KycState.Loading
        getSubscriptionOfferUseCase(Unit) {
            // Any non-success result, including Empty, shows Failed.
            state.value = if (it is Result.Success) Success(it.data) else Failed
        }
    }

    fun selectPlan(name: String) {
        state.value = KycState.Loading
        createSubscriptionUseCase(SubscribeToPlanUseCase.Params(name)) {
            // Ready ends the loading before the event is sent.
            state.value = KycState.Ready
            // A failure that is not a Result.Error still gives an error event, with a null error.
            events.value = if (it is Result.Success) Pending(it.data) else KycErrorEvent((it as? Result.Error)?.error)
        }
    }

    override fun onCleared() {
        getSubscriptionOfferUseCase.cancel()
        createSubscriptionUseCase.cancel()
    }

    object Failed : KycState.Custom()
    class Success(val data: Any) : KycState.Custom()
    class Pending(val data: Any) : KycEvent.Custom()
    class KycErrorEvent(val error: ApiResult.ApiCallError<*>?) : KycEvent.Custom()
}
