/*
 * Fetches subscription plans for the query a subclass supplies and wraps the awaited API result as
 * a use-case Result.
 */
package unnamed

import com.calmelio.android.api.Api

abstract class SubscriptionPlansSource(val api: Api) : CoroutineUseCase<Any, Unit>() {

    abstract val plansQuery: String

    override suspend fun run(params: Unit): Result<Any> = when (val data = api.getSubscriptionsPlans(plansQuery).await()) {
        is ApiResult.ApiCallError -> Result.Error(data)
        is ApiResult.ApiCallSuccess -> {
            // A successful call with no body becomes Result.Empty.
            data.body?.let {
                Result.Success(it)
            } ?: Result.Empty()
        }
    }
}
