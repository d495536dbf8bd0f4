/*
 * Each action sets a loading state, runs its use case and maps the callback onto viewState for
 * what the screen shows and events for one-off outcomes. Results that are neither Success nor
 * Error trigger a fresh load, or show the inactive state for the load itself.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loads a subscription with its participants, removes a participant and cancels the subscription;
 * the screen renders [viewState] and handles [events].
 */
abstract class SubscriptionDetailsViewModel(
    private val subscriptionDetailsUseCase: ActiveSubscriptionUseCase,
    private val removeParticipantUseCase: RemoveSubscriptionParticipantUseCase,
    private val cancelSubscriptionUseCase: CancelSubscriptionUseCase
) : ViewModel() {
    val viewState = MutableLiveData<KycEvents.KycState>()
    val events = MutableLiveData<KycEvents.KycEvent>()

    /**
     * Loading starts as soon as the view model is constructed, with no call from the screen.
     */
    init {
        loadSubscription()
    }

    abstract fun trackDetailsShown()

    fun loadSubscription() {
        viewState.value = KycEvents.KycState.Loading
        subscriptionDetailsUseCase(Unit) { result ->
            when (result) {
                is Result.Success -> {
                    val subscription = result.data.response
                    // A Success without a subscription shows the inactive state, not an error, and
                    // is still tracked.
                    viewState.value = if (subscription == null) DuoDetailsEvents.InactiveState
                    else DuoDetailsEvents.SubscriptionLoaded(subscription)
                    trackDetailsShown()
                }
                is Result.Error -> onError(result)
                else -> viewState.value = DuoDetailsEvents.InactiveState
            }
        }
    }

    fun removeParticipant(ucid: String) {
        // GlobalLoading is set before the call and Ready on any result, so the overlay clears
        // before the outcome is applied.
        viewState.value = KycEvents.KycState.GlobalLoading
        removeParticipantUseCase(RemoveSubscriptionParticipantUseCase.Params(ucid)) { result ->
            viewState.value = KycEvents.KycState.Ready
            when (result) {
                is Result.Success -> {
                    // The removal response carries the updated subscription, so the screen
                    // refreshes from it without another load.
                    viewState.value = DuoDetailsEvents.SubscriptionLoaded(result.data.response)
                    events.value = DuoDetailsEvents.ParticipantRemoved
                }
                is Result.Error -> onError(result)
                else -> loadSubscription()
            }
        }
    }

    fun cancelSubscription() {
        viewState.value = KycEvents.KycState.GlobalLoading
        cancelSubscriptionUseCase(Unit) { result ->
            viewState.value = KycEvents.KycState.Ready
            when (result) {
                is Result.Success -> {
                    val renewalAt = result.data.response.renewalAt
                    // A null renewal date is reported as cancelled before activation; otherwise
                    // the event carries the date.
                    events.value = if (renewalAt == null) DuoDetailsEvents.CanceledBeforeActivation
                    else DuoDetailsEvents.SubscriptionCanceled(renewalAt)
                }
                is Result.Error -> onError(result)
                else -> loadSubscription()
            }
        }
    }

    /**
     * Also sets Ready, so a failed first load does not leave the screen in Loading.
     */
    private fun onError(result: Result.Error<*>) {
        viewState.value = KycEvents.KycState.Ready
        events.value = KycEvents.KycEvent.KycErrorEvent(result.error)
    }
}
