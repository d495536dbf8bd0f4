/*
 * Fetches milestones from the API and maps the response body to Trophies, wrapping the outcome in
 * a Result. A failed call wraps the raw error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.Trophies
import unnamed.ApiResult.ApiCallError
import unnamed.ApiResult.ApiCallSuccess
import unnamed.Result.Empty
import unnamed.Result.Error
import unnamed.Result.Success

class GetMilestonesUseCase(
    private val api: Api,
) : CoroutineUseCase<Trophies, Unit>() {

    /**
     * A missing body, or a mapping that yields null, becomes Empty rather than an error.
     */
    override suspend fun run(params: Unit): Result<Trophies> {
        return api
            .getMilestones()
            .await()
            .let { apiResult ->
                when (apiResult) {
                    is ApiCallError -> Error(apiResult)
                    is ApiCallSuccess -> apiResult
                        .body
                        ?.let { response -> DtoMapping.mapper.mapTrophies(response.response) }
                        ?.let { trophies -> Success(trophies) }
                        ?: Empty()
                }
            }
    }
}
