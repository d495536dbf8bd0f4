package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.SubscriptionOffersResponse

class GetJuniorSubscriptionPlansUseCase(
    api: Api
) : SubscriptionPlansSource<Unit>(api) {
    override fun getPlansQuery(): String = subscriptionType

    /**
     * Initialized after getPlansQuery is declared, so a call to getPlansQuery during superclass
     * construction would see null here.
     */
    private val subscriptionType = "junior"

    // Junior plans are served by the family subscription offers endpoint
    override suspend fun run(params: Unit): Result<SubscriptionOffersResponse?> {
        return when (val response = api.getFamilySubscriptionOffers().await()) {
            is ApiCallError -> Failure(response)
            is ResultSuccess -> {
                // A successful call with no body maps to Empty rather than Failure.
                response.value?.let { Success(it) } ?: Empty()
            }
        }
    }
}
