/*
 * Fetches the duo subscription state from the API, saves its state and participants to the
 * repository as the widget state, and returns the response.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.DuoWidgetState
import com.calmelio.android.base.model.SubscriptionStateResponse

class GetDuoSubscriptionStateUseCase(
    private val api: Api,
    private val subscriptionRepository: SubscriptionRepository) : CoroutineUseCase<SubscriptionStateResponse, Unit>() {

    override suspend fun run(params: Unit): Result<SubscriptionStateResponse> {
        return when (val result = api.getDuoSubscriptionState().await()) {
            is ApiResult.ApiCallSuccess -> {
                // A success with a null body returns Empty before the repository is touched, so
                // the stored widget state changes only when a body arrives.
                val it = result.body ?: return Result.Empty()
                subscriptionRepository.setWidgetState(DuoWidgetState(it.state, it.participants))
                Result.Success(it)
            }
            is ApiResult.ApiCallError -> Result.Error(result)
        }
    }


}
