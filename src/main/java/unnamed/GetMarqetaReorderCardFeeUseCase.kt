/*
 * Fetches the card reorder fee from the API and maps it to an Amount, returning Success, Empty or
 * Error depending on the response.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.Amount

class GetMarqetaReorderCardFeeUseCase(
    private val api: Api
) : CoroutineUseCase<GetMarqetaReorderCardFeeUseCase.Results, GetMarqetaReorderCardFeeUseCase.Params>() {

    override suspend fun run(params: Params): Result<Results> {
        val response = api.getMarqetaReorderCardFee().await()

        return when (response) {
            is ApiResult.ApiCallSuccess -> {
                val fee = response.body?.let { DtoMapping.mapper.mapAmount(it.reorderFee) }
                // A missing body or a fee that maps to null gives Empty rather than an error.
                if (fee != null) Result.Success(Results(fee)) else Result.Empty()
            }
            is ApiResult.ApiCallError -> Result.Error(response)
        }
    }

    data class Params(
        val isKidFlow: Boolean = false
    )

    data class Results(
        val feeAmount: Amount
    )
}
