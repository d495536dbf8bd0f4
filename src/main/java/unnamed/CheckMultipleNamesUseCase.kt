/*
 * Loads the name choices and the profile for either the signed-in customer or the kid identified
 * by ucid, and returns both together. isKidFlow picks which pair of API calls is used. The names
 * call is awaited before the profile call starts. An error from either call ends the run with that
 * error. A successful names response leaves the list empty unless multipleNamesAvailable is true.
 */
package unnamed

import com.calmelio.android.api.Api

class CheckMultipleNamesUseCase(
    private val api: Api
) : CoroutineUseCase<CheckMultipleNamesUseCase.Results, CheckMultipleNamesUseCase.Params>() {

    data class Params(
        val isKidFlow: Boolean,
        val ucid: String
    )

    data class Results(
        val availableNames: List<String>,
        val name: String,
        val address: String
    )

    override suspend fun run(params: Params): Result<Results> {
        val availableNames = if(!params.isKidFlow) {
            api.getAvailableNames()
        } else {
            api.getKidAvailableNames(params.ucid)
        }.await()

        var availableNamesBody: List<String> = listOf()
        /**
         * Results that are neither success nor error fall through here and keep the empty list.
         */
        if(availableNames is ApiResult.ApiCallSuccess) {
            val body = availableNames.body
            if( body != null &&
                body.multipleNamesAvailable == true) {
                availableNamesBody = body.availableNames ?: listOf()
            }
        } else if(availableNames is ApiResult.ApiCallError) {
            return Result.Error(availableNames)
        }

        val profile = if(!params.isKidFlow) {
            api.getCustomerProfile()
        } else {
            api.getKidProfile(params.ucid)
        }.await()

        return when(profile) {
            is ApiResult.ApiCallSuccess -> {
                val body = profile.body
                Result.Success(
                    Results(
                        availableNamesBody,
                        body?.name.toString(),
                        body?.address.toString()
                    )
                )
            }

            is ApiResult.ApiCallError -> Result.Error(profile)
        }
    }
}
