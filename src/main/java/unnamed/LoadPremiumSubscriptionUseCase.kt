/*
 * Fetches the active "premium" subscription from the API and turns the call outcome into a Result:
 * the "subscription_not_found" error status becomes the SubscriptionNotFound marker, and other
 * errors wrap the raw API result.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

class LoadPremiumSubscriptionUseCase(val api: Api) :
    CoroutineUseCase<ApiV2Response<SubscriptionDto>, Unit>() {

    /**
     * A single shared object, so callers can match it by type before a general Result.Error
     * branch.
     */
    object SubscriptionNotFound : Result.Error<ApiV2Response<SubscriptionDto>>()

    override suspend fun run(params: Unit): Result<ApiV2Response<SubscriptionDto>> {
        return when (val result =
            api.getActiveSubscription("premium").await()) {
            is ApiResult.ApiCallError -> if (result.body.status == "subscription_not_found") SubscriptionNotFound else Result.Error(result)
            is ApiResult.ApiCallSuccess -> result.body?.let { Result.Success(it) } ?: Result.Empty()
        }
    }
}
