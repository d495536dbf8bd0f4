/*
 * Loads the current card from the API, either for the signed-in user or for a kid identified by
 * kidUCID, and maps the response into a Result. When withDelay is set, it first waits five
 * seconds.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.MarqetaCard
import com.calmelio.android.base.model.MarqetaCardDto
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class GetMarqetaCurrentCardUseCase(
        private val api: Api,
        private val balanceRepository: BalanceRepository
) : CoroutineUseCase<MarqetaCard, GetMarqetaCurrentCardUseCase.Params>() {

    override suspend fun run(params: Params): Result<MarqetaCard> {
        if (params.withDelay) {
            delay(TimeUnit.SECONDS.toMillis(5))
        }

        val response = if (params.isKidFlow.not()) {
            api.getMarqetaCurrentCard().await()
        } else {
            // A null kidUCID is sent as an empty string.
            api.getMarqetaCurrentCardForKid(params.kidUCID.orEmpty()).await()
        }

        return when (response) {
            is ApiResult.ApiCallSuccess -> {
                val card = DtoMapping.mapper.mapMarqetaCard(response.body)
                // A body that maps to null yields Empty rather than Success.
                if (card == null) Result.Empty() else Result.Success(card)
            }
            is ApiResult.ApiCallError -> {
                // A 404 becomes NotFound instead of a generic Error. In the non-kid flow, it first
                // saves a CardLinkedAccount with empty strings and REGULAR type.
                if (response.body.code == 404) {
                    if (params.isKidFlow.not()) {
                        balanceRepository.saveCardLinkedAccount(CardLinkedAccount("", "", AccountType.REGULAR))
                    }
                    NotFound
                } else {
                    Result.Error(response)
                }
            }
        }
    }

    data class Params(
            val isKidFlow: Boolean,
            val kidUCID: String?,
            val withDelay: Boolean
    )

    /**
     * Singleton subtype of Result.Error, so callers can match it by identity and still handle it
     * as an error.
     */
    object NotFound : Result.Error<MarqetaCard>()
}
