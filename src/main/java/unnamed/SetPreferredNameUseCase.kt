/*
 * Sets a preferred name for either the customer or a kid identified by ucid. It then reads the
 * matching profile back and returns its name and address. A failed name update returns at once,
 * without fetching the profile.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PreferredNameRequest

class SetPreferredNameUseCase(private val api: Api) :
    CoroutineUseCase<SetPreferredNameUseCase.Results, SetPreferredNameUseCase.Params>() {

    override suspend fun run(params: Params): Result<Results> {
        // Update the name and then fetch the profile to get the address as well.
        val nameResult =
            if (!params.isKidFlow) {
                api.setPreferredName(PreferredNameRequest(params.preferredName)).await()
            } else {
                api.setKidPreferredName(params.ucid, PreferredNameRequest(params.preferredName)).await()
            }
        // Only an API error stops the flow; any other outcome goes on to the profile fetch.
        if (nameResult is ApiResult.ApiCallError) {
            return Result.Error(nameResult)
        }
        val profileResult =
            if (!params.isKidFlow) {
                api.getCustomerProfile().await()
            } else {
                api.getKidProfile(params.ucid).await()
            }
        return when (profileResult) {
            is ApiResult.ApiCallError -> Result.Error(profileResult)
            is ApiResult.ApiCallSuccess -> {
                Result.Success(
                    Results(
                        profileResult.body?.name.toString(),
                        profileResult.body?.address.toString()
                    )
                )
            }
        }
    }

    data class Results(val name: String, val address: String)

    /**
     * ucid is only sent when isKidFlow is true; the customer calls ignore it.
     */
    data class Params(val isKidFlow: Boolean, val ucid: String, val preferredName: String)
}
