/*
 * Declines a subscription invitation through the API and maps the call outcome to a Result.
 * Subclasses supply the subscription id and may react to a successful decline through the
 * onDeclined hook.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class DeclineSubscriptionUseCase(
    val api: Api
) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, Unit>() {

    abstract val subscriptionId: String
    open fun onDeclined(value: ApiV2Response<SubscriptionDto>) {}

    override suspend fun run(params: Unit): Result<ApiV2Response<SubscriptionDto>> =
        api.declineSubscriptionInvitation(subscriptionId).await().let { result ->
            when (result) {
                is ApiResult.ApiCallSuccess -> {
                    // A success without a body yields Empty, and onDeclined is then skipped.
                    val response = result.body ?: return Result.Empty()
                    onDeclined(response)
                    Result.Success(response)
                }
                is ApiResult.ApiCallError -> Result.Error(result)
            }
        }
}
