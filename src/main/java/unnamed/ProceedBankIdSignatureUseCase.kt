/*
 * Sends a BankID order reference to the API under a key that each subclass supplies, and maps the
 * reply to a Result: an API error becomes Error, and a success becomes Success or, with no body,
 * Empty.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.ProceedWithBankIdSignatureRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class ProceedBankIdSignatureUseCase(private val api: Api) :
    CoroutineUseCase<ApiV2Response<SubscriptionDto>?, ProceedBankIdSignatureUseCase.Params>() {

    override suspend fun run(params: Params): Result<ApiV2Response<SubscriptionDto>?> {
        return when (val result = getApi().proceedWithBankIdSignature(
            getSignatureKey(),
            ProceedWithBankIdSignatureRequest(params.orderRef)
        ).await()) {
            is ApiResult.ApiCallError -> {
                Result.Error(result)
            }
            is ApiResult.ApiCallSuccess -> {
                // The elvis operator returns from run itself, so a null body gives Empty rather
                // than Success(null).
                Result.Success(result.body ?: return Result.Empty())
            }
        }
    }

    fun getApi() = api

    abstract fun getSignatureKey(): String

    data class Params(
        val orderRef: String,
    )
}
