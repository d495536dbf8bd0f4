/*
 * Fetches the active subscription for the customer id each subclass supplies and turns the API
 * outcome into a Result; run ignores its Unit argument and delegates here.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class ActiveSubscriptionUseCase(val api: Api): CoroutineUseCase<ApiV2Response<SubscriptionDto?>, Unit>() {
    abstract val customerId: String

    override suspend fun run(params: Unit) = getActiveSubscription(params)

    suspend fun getActiveSubscription(param: Unit): Result<ApiV2Response<SubscriptionDto?>> {
        val result = api.getActiveSubscriptionWithExtendedInfo(customerId).await()
        return when (result) {
            is ApiResult.ApiCallSuccess -> {
                // A successful call with no body yields Empty rather than Success, while a failed
                // call becomes Error wrapping the whole result.
                val data = result.body ?: return Result.Empty()
                Result.Success(data)
            }

            is ApiResult.ApiCallError -> Result.Error(result)
        }
    }
}
