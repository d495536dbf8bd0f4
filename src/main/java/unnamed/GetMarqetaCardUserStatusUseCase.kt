/*
 * Fetches the card user status either for the current user or, in the kid flow, for a given kid,
 * and turns the API result into Error, Success with the mapped state, or Empty.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.MarqetaCardState

class GetMarqetaCardUserStatusUseCase(private val api: Api) :
    CoroutineUseCase<MarqetaCardState, GetMarqetaCardUserStatusUseCase.Params>() {

    data class Params(val isKidFlow: Boolean, val kidUCID: String?)

    override suspend fun run(params: Params) =
        when (val result =
            if (!params.isKidFlow) {
                api.getMarqetaCardUserStatus().await()
            } else {
                api.getMarqetaCardUserStatusForKid(params.kidUCID ?: "").await()
            }) {
            is ApiResult.ApiCallError -> Result.Error(result)
            is ApiResult.ApiCallSuccess -> {
                val state = with(DtoMapping.mapper) {
                    mapMarqetaCardState(result.body?.state)
                }
                // A mapped Unspecified state is reported as Empty rather than as a successful
                // result.
                if (state != MarqetaCardState.Unspecified.INSTANCE) Result.Success(state) else Result.Empty()
            }
        }
}
