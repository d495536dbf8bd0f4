/*
 * Sends a BankID signature request for an order reference and returns the API v2 response, which
 * holds a subscription. The subclass supplies signatureKey and may override
 * onSubscriptionReceived. That hook runs only when the call succeeds with a body, and it runs
 * before the result is returned.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.ProceedWithBankIdSignatureRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class ProceedWithBankIdUseCase(val api: Api) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, ProceedWithBankIdUseCase.Params>() {
    // Wildcards as the base declares them, so the Java subclasses override run.
    override suspend fun run(params: Params): Result<@JvmWildcard ApiV2Response<@JvmWildcard SubscriptionDto>> {
        return when (val response = api.proceedWithBankIdSignature(signatureKey, ProceedWithBankIdSignatureRequest(params.orderRef)).await()) {
            is ApiResult.ApiCallError -> Result.Error(response)
            is ApiResult.ApiCallSuccess -> {
                val result = response.body ?: return Result.Empty()
                // The cast throws ClassCastException if the payload is not a SubscriptionDto.
                onSubscriptionReceived(result.response as SubscriptionDto)
                Result.Success(result)
            }
        }
    }

    /**
     * Empty by default, so subclasses that need no side effect can leave it alone.
     */
    protected open fun onSubscriptionReceived(value: SubscriptionDto) {
    }

    protected abstract val signatureKey: String

    data class Params(val orderRef: String)
}
