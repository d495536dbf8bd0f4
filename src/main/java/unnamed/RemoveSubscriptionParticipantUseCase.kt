/*
 * Removes a participant, identified by personal number, from the subscription a subclass names,
 * and maps the API result to Error, to Empty for a missing body, or to Success after handing the
 * body to onResponse.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.RemoveSubscriptionParticipantRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto

abstract class RemoveSubscriptionParticipantUseCase(
    val api: Api
) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, RemoveSubscriptionParticipantUseCase.Params>() {
    data class Params(val personalNumber: String)

    // Hook for subclasses to handle a successful response.
    open fun onResponse(value: ApiV2Response<SubscriptionDto>) {

    }

    /**
     * This value is read on every run call to build the request path.
     */
    abstract val subscriptionId: String

    override suspend fun run(params: Params) =
        when (val result = api.removeSubscriptionParticipant(
            subscriptionId, RemoveSubscriptionParticipantRequest(params.personalNumber)
        ).await()) {
            is ApiResult.ApiCallError -> Result.Error(result)
            is ApiResult.ApiCallSuccess -> {
                val response = result.body
                if (response == null) Result.Empty()
                else {
                    // The hook runs inside run, so it runs on the IO dispatcher and before the
                    // main-thread result callback.
                    onResponse(response)
                    Result.Success(response)
                }
            }
        }
}
