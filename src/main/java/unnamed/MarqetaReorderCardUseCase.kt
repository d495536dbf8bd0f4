/*
 * Reorders a card through the API, converting the optional fee into a DTO, awaits the call and
 * maps the API success or error to Result. Params.ucid is not read here.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.ReorderCardRequestBody
import com.calmelio.android.base.entities.Amount

class MarqetaReorderCardUseCase(
    private val api: Api,
    private val widgetRepository: WidgetRepository
) : CoroutineUseCase<Unit, MarqetaReorderCardUseCase.Params>() {

    override suspend fun run(params: MarqetaReorderCardUseCase.Params): Result<Unit> {
        return when (val response = api.reorderMarqetaCard(
            params.cardId,
            ReorderCardRequestBody(DtoMapping.mapper.toAmountDto(params.fee))
        ).await()) {
            is ApiResult.ApiCallSuccess -> {
                // The widget list is reloaded only outside the kid flow. Its outcome does not
                // change the returned success.
                if (!params.isKidFlow) {
                    widgetRepository.getWidgetList()
                }
                Result.Success(Unit)
            }
            is ApiResult.ApiCallError -> Result.Error(response)
        }
    }

    data class Params(
        val cardId: String,
        val fee: Amount?,
        val isKidFlow: Boolean,
        val ucid: String?
    )
}
