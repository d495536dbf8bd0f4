/*
 * Starts a Svea signing through one of two API calls, chosen by whether the signer is a kid. The
 * result reports only whether signing had already been done.
 */
package unnamed

import com.calmelio.android.api.Api
import unnamed.ApiResult.ApiCallError
import unnamed.ApiResult.ApiCallSuccess
import unnamed.Result.Error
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
         * Adults use startSveaSigning; kids use the child call, so ucid is only sent when isKid is
         * true.
         */
        val callResult = when (params.isKid == false) {
            true -> api.startSveaSigning().await()
            false -> api.startSveaChildSigning(ucid = params.ucid).await()
        }

        /**
         * A missing body or response counts as not already signed, because == true turns null into
         * false.
         */
        return when (callResult) {
            is ApiCallError -> Error(callResult)
            is ApiCallSuccess -> Results(
                isAlreadySigned = callResult
                    .body?.response?.isAlreadySigned == true,
            ).let { results ->
                Success(results)
            }
        }
    }
}
