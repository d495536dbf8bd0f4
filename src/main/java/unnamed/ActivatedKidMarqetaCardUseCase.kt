/*
 * Reports that a child's card has been activated, through one awaited API call that carries the
 * optional campaign and both identifiers, and reduces the reply to success with no data or to an
 * error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.KidCardActivatedRequest

class ActivatedKidMarqetaCardUseCase(private val api: Api) :
    CoroutineUseCase<Unit, ActivatedKidMarqetaCardUseCase.Params>() {

    data class Params(
        var kidUCID: String,
        var parentUCID: String,
        var campaign: String?
    )

    override suspend fun run(params: Params): Result<Unit> {
        val response = api.cardActivatedForKid(
            KidCardActivatedRequest(params.campaign),
            params.kidUCID,
            params.parentUCID
        ).await()

        /**
         * The when covers both ApiResult cases, so an error keeps the whole response object as its
         * payload.
         */
        return when (response) {
            is ApiResult.ApiCallError -> Result.Error(response)
            is ApiResult.ApiCallSuccess -> Result.Success(Unit)
        }
    }
}
