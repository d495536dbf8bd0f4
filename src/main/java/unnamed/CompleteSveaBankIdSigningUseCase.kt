/*
 * Asks the backend to complete Svea signing and reduces the API outcome to a plain success or an
 * error wrapping the failed call.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.SveaCompleteSigningRequest

class CompleteSveaBankIdSigningUseCase(
    private val api: Api
) : CoroutineUseCase<Unit, CompleteSveaBankIdSigningUseCase.Params>() {

    override suspend fun run(params: Params): Result<Unit> {
        // A test run (useLiveBankId false) sends true, while a live run sends null.
        val bankIdUsed = if (!params.useLiveBankId) true else null

        return when (val r = api.completeSveaSigning(SveaCompleteSigningRequest(bankIdUsed)).await()) {
            is ApiResult.ApiCallError -> Result.Error(r)
            is ApiResult.ApiCallSuccess -> Result.Success(Unit)
        }
    }

    data class Params(
        val useLiveBankId: Boolean
    )
}
