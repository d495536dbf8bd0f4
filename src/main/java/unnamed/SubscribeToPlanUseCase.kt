/*
 * Base use case that sends a subscribe request for the named plan. It returns Error on a failed
 * call, Empty when the body is null, and Success carrying the body otherwise.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SubscribeToPlanRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class SubscribeToPlanUseCase(
        val api: Api
) : CoroutineUseCase<Any, SubscribeToPlanUseCase.Params>() {

    data class Params(val plan: String)

    override suspend fun run(params: Params): Result<Any> {
        return when (val result = api.subscribeToPlan(SubscribeToPlanRequest(params.plan)).await()) {
            is ApiResult.ApiCallError -> Result.Error(result)
            is ApiResult.ApiCallSuccess -> result.body?.let {
                onSubscribed(it)
                Result.Success(it)
            } ?: Result.Empty()
        }
    }

    /**
     * Hook that runs with the response body just before Success is returned; by default it does
     * nothing.
     */
    open fun onSubscribed(value: ApiV2Response<SubscriptionDto>) {}

}
