package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.ToggleFreezeMarqetaCardRequest

/** Freezes the card (active true) or unfreezes it; a kid's card through the child endpoint. */
class ToggleFreezeUseCase(private val api: Api) : CoroutineUseCase<Unit, ToggleFreezeUseCase.Params>() {

    data class Params(val cardId: String, val active: Boolean, val isKidFlow: Boolean, val kidUCID: String?)

    override suspend fun run(params: Params): Result<Unit> {
        val request = ToggleFreezeMarqetaCardRequest(params.active)
        /**
         * In the kid flow, a null kidUCID is passed on as an empty string instead of being
         * rejected.
         */
        val response = if (!params.isKidFlow) api.toggleMarqetaCardFreeze(params.cardId, request).await()
        else api.toggleMarqetaChildCardFreeze(params.kidUCID ?: "", params.cardId, request).await()
        /**
         * map { } turns any success value into Unit, so callers learn only whether the call
         * worked.
         */
        return response.map { }
    }
}
