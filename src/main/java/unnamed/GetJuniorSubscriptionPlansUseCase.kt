/*
 * Fetches junior subscription offers from the family offers endpoint and maps the API result. A
 * call error becomes Result.Error, a success with a body becomes Result.Success, and a success
 * without a body becomes Result.Empty.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SubscriptionOffersResponse

class GetJuniorSubscriptionPlansUseCase(
    api: Api
) : SubscriptionPlansSource(api) {
    override val plansQuery: String get() = subscriptionType

    private val subscriptionType = "junior"

    // Junior plans are served by the family subscription offers endpoint
    override suspend fun run(params: Unit): Result<SubscriptionOffersResponse> {
        return when (val response = api.getFamilySubscriptionOffers().await()) {
            is ApiResult.ApiCallError -> Result.Error(response)
            is ApiResult.ApiCallSuccess -> {
                response.body?.let { Result.Success(it) } ?: Result.Empty()
            }
        }
    }
}
