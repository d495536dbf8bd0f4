/*
 * Creates a family subscription for the chosen plan through the API and caches the mapped
 * subscription in local storage.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CreateSubscriptionRequest
import com.calmelio.android.base.database.AppLocalStorage

class CreateJuniorSubscriptionUseCase(
    api: Api,
    private val localStorage: AppLocalStorage
) : SubscribeToPlanUseCase(api) {

    override suspend fun run(params: Params): Result<Any> =
        api
            .createFamilySubscription(CreateSubscriptionRequest(params.plan))
            .await()
            .let { result ->
                if (result is ApiResult.ApiCallError) return Result.Error(result)
                // On success the raw response body, not the mapped entity, is wrapped in Success.
                // A null body or a null mapping yields Result.Empty, and then nothing is inserted.
                val body = (result as ApiResult.ApiCallSuccess).body
                    body
                        ?.let(DtoMapping.mapper::mapFamilySubscription)
                        ?.also(localStorage.familySubscriptionDao()::insert)
                        ?.run { Result.Success(body) }
                        ?: Result.Empty()
            }
}
