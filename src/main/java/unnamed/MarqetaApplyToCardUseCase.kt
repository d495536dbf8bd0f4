package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.MarqetaCardState

/**
 * The card application after the Svea contract is signed: the backend orders the card when the
 * contract is signed, so the application stands once the card (the kid's, for a parent) is ordered.
 */
class MarqetaApplyToCardUseCase(private val api: Api) : CoroutineUseCase<Unit, MarqetaApplyToCardUseCase.Params>() {

    data class Params(val asParent: Boolean, val ucid: String)

    override suspend fun run(params: Params): Result<Unit> {
        /**
         * The ucid is only used when checking as a parent; it names the kid.
         */
        val response = if (params.asParent) api.getMarqetaCardUserStatusForKid(params.ucid).await() else api.getMarqetaCardUserStatus().await()
        return response.flatMap {
            when (DtoMapping.mapper.mapMarqetaCardState(it?.state)) {
                // Ordered, unactivated and active all mean a card exists, so each counts as
                // applied; any other mapped state gives NotOrdered.
                MarqetaCardState.Ordered.INSTANCE, MarqetaCardState.Unactivated.INSTANCE, MarqetaCardState.Active.INSTANCE -> Result.Success(Unit)
                else -> NotOrdered
            }
        }
    }

    /** The contract is signed but no card is ordered. */
    object NotOrdered : Result.Error<Unit>()
}
