/*
 * Registers a referral through the API and maps the outcome to a Result for callers of the
 * CoroutineUseCase base.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.RegisterReferralRequest

class RegisterReferralsUseCase(private val api: Api) : CoroutineUseCase<Unit, RegisterReferralsUseCase.Params>() {

    /**
     * Any API error becomes an Error carrying the raw error result; success carries no payload.
     */
    override suspend fun run(params: Params): Result<Unit> =
        api.registerReferral(RegisterReferralRequest(params.campaignId, params.influencer, params.message)).await().let {
            // The when is used as an expression with no else branch, so the compiler requires
            // these two cases to cover every ApiResult.
            when (it) {
                is ApiResult.ApiCallSuccess -> Result.Success(Unit)
                is ApiResult.ApiCallError -> Result.Error(it)
            }
        }


    data class Params(
        val influencer: String,
        val campaignId: String,
        val message: String?
    )
}
