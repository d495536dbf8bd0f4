/*
 * Turns the anti-stress feature on or off through the API. Only a successful call stores the new
 * state in the repository. A failure's error status selects one of three singleton error results,
 * and any other status gives a generic error that wraps the response.
 */
package unnamed

import com.calmelio.android.api.Api

class ToggleAntiStressUseCase(private val api: Api,
                              private val antiStressRepository: AntiStressRepository) :
        CoroutineUseCase<Unit, ToggleAntiStressUseCase.Params>() {

    data class Params(val active: Boolean)

    override suspend fun run(params: Params): Result<Unit> {
        val response = if (!params.active) {
            api.deactivateAntiStress().await()
        } else {
            api.activateAntiStress().await()
        }

        if (response is ApiResult.ApiCallSuccess) {
            antiStressRepository.setActive(params.active)
            return Result.Success(Unit)
        } else {
            val error = (response as ApiResult.ApiCallError).body.status
            return when (error) {
                "customer_not_premium" -> NoSubscriptionResult
                "no_subscription" -> NoSubscriptionResult
                "customer_with_unarranged_overdraft" -> OverdraftResult
                "customer_with_flex" -> FlexCustomerResult
                else -> Result.Error(response)
            }
        }
    }

    /**
     * Singleton objects let callers tell the known failures apart by identity or type checks. Both
     * subscription-related statuses map to this one.
     */
    object NoSubscriptionResult : Result.Error<Unit>()
    object OverdraftResult : Result.Error<Unit>()
    object FlexCustomerResult : Result.Error<Unit>()
}
