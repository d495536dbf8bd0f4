/*
 * Fits the Duo details screen into the KYC flow's types: InactiveState and SubscriptionLoaded are
 * custom states, while the cancellation and participant-removal outcomes are custom events.
 */
package unnamed

import com.calmelio.android.base.model.subscription.SubscriptionDto
import java.util.Date

/** The Duo details screen's own states and events. */
object DuoDetailsEvents {
    object InactiveState : KycEvents.KycState.Custom()

    class SubscriptionLoaded(val subscription: SubscriptionDto) : KycEvents.KycState.Custom()

    class SubscriptionCanceled(val renewalDate: Date?) : KycEvents.KycEvent.Custom()

    object CanceledBeforeActivation : KycEvents.KycEvent.Custom()

    object ParticipantRemoved : KycEvents.KycEvent.Custom()
}
