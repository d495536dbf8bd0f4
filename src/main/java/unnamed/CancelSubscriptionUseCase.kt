/*
 * Cancels a package subscription through the API, using the package id each subclass supplies, and
 * turns the call's outcome into the Result that run returns.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

/**
 * Cancels the subscription of the package given by [packageId].
 */

abstract class CancelSubscriptionUseCase(
    val api: Api
) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, Unit>() {

    abstract val packageId : String

    /**
     * Hook that runs only when the call succeeded with a non-null body, just before the Success
     * result is built; it does nothing by default.
     */
    open fun onSuccess(value: ApiV2Response<SubscriptionDto>) {

    }

    override suspend fun run(param: Unit): Result<ApiV2Response<SubscriptionDto>> {
        return when (val result = api.cancelPackageSubscription(packageId).await()) {
            is ApiResult.ApiCallError -> {
                Result.Error(result)
            }
            is ApiResult.ApiCallSuccess -> {
                result.body?.let {
                    onSuccess(it)
                    Result.Success(it)
                }
                    ?: Result.Empty()
            }
        }
    }
}
