package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.Trophies
import unnamed.ApiCallResult.ApiCallError
import unnamed.ApiCallResult.ApiCallSuccess
import unnamed.Result.Empty
import unnamed.Result.Failure
import unnamed.Result.Success

class GetMilestonesUseCase(
    private val api: Api,
) : CoroutineUseCase<Trophies, Unit>() {

    override suspend fun run(params: Unit): Result<Trophies> {
        return api
            .getMilestones()
            .awaitResult()
            .let { apiResult ->
                when (apiResult) {
                    is ApiCallError -> Failure(apiResult)
                    is ApiCallSuccess -> apiResult
                        .response
                        ?.let { response -> DtoMapping.mapper.mapTrophies(response.response) }
                        ?.let { trophies -> Success(trophies) }
                        ?: Empty()
                }
            }
    }
}
