/*
 * Switches ATM withdrawals for a card through the API, calling the child endpoint with the kid id
 * when isKidFlow is set. The response becomes the requested state on success, the shared
 * NotEligibleResult for two subscription-related error statuses, and a plain Result.Error wrapping
 * the response otherwise.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.CardSecurityPrefRequest
import unnamed.ApiResult.ApiCallError
import unnamed.ApiResult.ApiCallSuccess

class ToggleMarqetaAtmWithdrawalsUseCase(
        private val api: Api
) : CoroutineUseCase<ToggleMarqetaAtmWithdrawalsUseCase.ToggleValue, ToggleMarqetaAtmWithdrawalsUseCase.Params>() {

    override suspend fun run(params: Params): Result<ToggleValue> {
        val response = if (!params.isKidFlow) {
            // The request carries the negation of params.active; for example, active = true sends
            // false.
            api.toggleMarqetaAtmWithdrawals(params.cardId, CardSecurityPrefRequest(!params.active)).await()
        } else {
            api.toggleMarqetaChildAtmWithdrawals(params.kidUCID ?: "", params.cardId, CardSecurityPrefRequest(!params.active)).await()
        }
        return when (response) {
            is ApiCallSuccess -> Result.Success(
                    ToggleValue(
                            active = params.active
                    )
            )
            is ApiCallError -> {
                when (response.body.status) {
                    "customer_not_premium", "no_subscription" -> {
                        NotEligibleResult
                    }
                    else -> {
                        Result.Error(response)
                    }
                }

            }
        }
    }

    data class ToggleValue(
            val active: Boolean
    )

    data class Params(
            val cardId: String,
            val active: Boolean,
            val isKidFlow: Boolean,
            val kidUCID: String?
    )

    /**
     * A single shared instance, so callers can check for it to tell ineligibility apart from other
     * errors.
     */
    object NotEligibleResult : Result.Error<ToggleValue>()
}
