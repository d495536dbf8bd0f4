/*
 * Fetches the Svea junior contract signing status for a child id and maps the API outcome to
 * Result: an error passes through as Error, a body becomes Success, and a missing body becomes
 * Empty.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.SveaContractSigningStatus

class GetSveaJuniorSigningStatusUseCase(private val api: Api
): CoroutineUseCase<SveaContractSigningStatus, GetSveaJuniorSigningStatusUseCase.Params>() {

    data class Params(val childUCID: String)

    override suspend fun run(params: Params): Result<SveaContractSigningStatus> = api.getSveaJuniorSigningStatus(
        params.childUCID
    ).await().let {
        when (it) {
            is ApiResult.ApiCallError -> Result.Error(it)
            is ApiResult.ApiCallSuccess -> it.body?.let { code ->
                Result.Success(code)
            } ?: Result.Empty()
        }
    }
}
