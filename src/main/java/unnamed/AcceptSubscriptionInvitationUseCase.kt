/*
 * Sends an acceptance for a subscription invitation through the API and turns the reply into a
 * Result. A call error becomes Error, a success with no body becomes Empty, and a body becomes
 * Success. Subclasses supply the invitation id, and the caller passes whether a live bank ID is in
 * use.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.AcceptInvitationRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto
import java.util.Locale

abstract class AcceptSubscriptionInvitationUseCase(
        val api: Api
) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, AcceptSubscriptionInvitationUseCase.Params>() {

    abstract val invitationId: String

    override suspend fun run(params: Params): Result<ApiV2Response<SubscriptionDto>> = acceptInvitation(params)

    private suspend fun acceptInvitation(params: Params): Result<ApiV2Response<SubscriptionDto>> {
        // The first field is null when useLiveBankId is true and true otherwise; the second is the
        // default locale's string form, such as "en_US".
        val request = AcceptInvitationRequest(
                if (params.useLiveBankId) null else true,
                Locale.getDefault().toString()
        )
        return when (val result = api.acceptSubscriptionInvitation(invitationId, request).await()) {
            is ApiResult.ApiCallError -> Result.Error(result)

            is ApiResult.ApiCallSuccess -> {
                val response = result.body
                if (response == null) {
                    Result.Empty()
                } else {
                    Result.Success(response)
                }
            }
        }
    }

    data class Params(val useLiveBankId: Boolean)
}
