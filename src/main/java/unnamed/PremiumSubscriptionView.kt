package unnamed

import com.calmelio.android.base.entities.AntiStressConfiguration
import com.calmelio.android.base.model.subscription.PlanDto
import com.calmelio.android.base.model.subscription.SubscriptionDto

/** The Premium screen: it renders whatever state the presenter sets. */
interface PremiumSubscriptionView {
    /**
     * Setting this is how the presenter changes what the screen shows.
     */
    var state: FallbackState

    sealed class FallbackState {
        /**
         * Shown until a load finishes.
         */
        object Loading : FallbackState()
        /** No subscription: the plan is offered. */
        data class Subscribe(val plan: PlanDto, val configuration: AntiStressConfiguration?) : FallbackState()
        /** A subscription that is not canceled: it can be canceled. */
        data class Unsubscribe(val subscription: SubscriptionDto, val configuration: AntiStressConfiguration?) : FallbackState()
        /**
         * A subscription already canceled: it is shown but not offered for cancellation.
         */
        data class Canceled(val subscription: SubscriptionDto, val configuration: AntiStressConfiguration?) : FallbackState()
        /** showError: a failed load, shown with a retry button. */
        data class Error(val error: ApiResult.ApiCallError<*>? = null, val showError: Boolean = false) : FallbackState()
    }
}
