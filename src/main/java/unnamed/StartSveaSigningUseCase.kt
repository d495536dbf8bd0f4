package unnamed

import com.calmelio.android.api.Api
import unnamed.ApiCallResult.ApiCallError
import unnamed.ApiCallResult.ApiCallSuccess
import unnamed.Result.Failure
import unnamed.Result.Success

class StartSveaSigningUseCase(
    private val api: Api,
) : CoroutineUseCase<StartSveaSigningUseCase.Results, StartSveaSigningUseCase.Params>() {

    data class Params(
        val isKid: Boolean,
        val ucid: String,
    )

    data class Results(
        val isAlreadySigned: Boolean,
    )

    override suspend fun run(
        params: Params,
    ): Result<Results> {
        /**
         * isKid false means the adult signing endpoint; only child signing needs the ucid.
         */
        val callResult = when (params.isKid == false) {
            true -> api.startSveaSigning().awaitResult()
            false -> api.startSveaChildSigning(ucid = params.ucid).awaitResult()
        }

        return when (callResult) {
            is ApiCallError -> Failure(callResult)
            is ApiCallSuccess -> Results(
                isAlreadySigned = callResult
                    .response?.isAlreadySigned == true,
            ).let { results ->
                Success(results)
            }
        }
    }
}
