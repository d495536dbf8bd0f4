/*
 * Switches the online-purchase setting of a card through the API, using the child-card endpoint
 * when isKidFlow is set. It maps the API result to Success carrying the requested value, to
 * NotEligible for two subscription status codes, or to a generic Error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.CardSecurityPrefRequest

class ToggleMarqetaOnlinePurchaseUseCase constructor(private val api: Api
) : CoroutineUseCase<ToggleMarqetaOnlinePurchaseUseCase.ToggleValue, ToggleMarqetaOnlinePurchaseUseCase.Params>() {

    companion object {
        const val ERROR_CODE_CUSTOMER_NOT_PREMIUM = "customer_not_premium"
        const val ERROR_CODE_NO_SUBSCRIPTION = "no_subscription"
    }

    /**
     * The request body carries the negation of params.active, while success echoes params.active
     * unchanged. For example, active = true sends false and returns ToggleValue(true).
     */
    override suspend fun run(params: Params): Result<ToggleValue> =
        when(val result = if(!params.isKidFlow) api.toggleMarqetaOnlinePurchases(params.cardId, CardSecurityPrefRequest(!params.active)).await()
        else api.toggleMarqetaChildOnlinePurchases(params.kidUCID ?: "", params.cardId, CardSecurityPrefRequest(!params.active)).await()){
            is ApiResult.ApiCallSuccess -> Result.Success(ToggleValue(params.active))
            is ApiResult.ApiCallError -> when (result.body.status) {
                // Both codes map to the same NotEligible singleton, and any other status keeps the
                // whole ApiResult inside Result.Error.
                ERROR_CODE_CUSTOMER_NOT_PREMIUM, ERROR_CODE_NO_SUBSCRIPTION -> NotEligible
                else -> Result.Error(result)
            }
        }

    /**
     * kidUCID is read only when isKidFlow is true.
     */
    data class Params(
        val cardId: String,
        val active: Boolean,
        val isKidFlow: Boolean,
        val kidUCID: String?
    )

    data class ToggleValue(
        val active: Boolean
    )

    // Returned when the customer has no premium subscription
    object NotEligible : Result.Error<ToggleValue>()
}
