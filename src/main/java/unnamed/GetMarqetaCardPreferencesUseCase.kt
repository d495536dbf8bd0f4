/*
 * Fetches card preferences for either the user's own card or a child's card, maps the response
 * body and returns it as a Result. For the user's own card, it also records which account the card
 * is linked to in the balance repository. The child-card path skips that save.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.MarqetaCardPreferences

class GetMarqetaCardPreferencesUseCase(
        private val api: Api,
        private val balanceRepository: BalanceRepository,
        private val session: Session
) : CoroutineUseCase<MarqetaCardPreferences?, GetMarqetaCardPreferencesUseCase.Params>() {

    data class Params(val cardId: String, val isKidFlow: Boolean, val kidUCID: String?)

    override suspend fun run(params: Params): Result<MarqetaCardPreferences?> {
        val preferences = if (!params.isKidFlow) {
            api.getMarqetaCardPreferences(params.cardId).await()
        } else {
            api.getMarqetaChildCardPreferences(params.kidUCID ?: "", params.cardId).await()
        }
        return when (preferences) {
            is ApiResult.ApiCallError -> Result.Error(preferences)
            is ApiResult.ApiCallSuccess -> {
                // If the mapper returns null, the result is Result.Empty and no linked account is
                // saved.
                val preferencesData = DtoMapping.mapper.mapMarqetaCardPreferences(preferences.body) ?: return Result.Empty()
                if (!params.isKidFlow) {
                    // The account type is resolved from the session customer, using the linked
                    // account id taken from the mapped preferences.
                    balanceRepository.saveCardLinkedAccount(CardLinkedAccount(
                            cardId = params.cardId,
                            accountId = preferencesData.linkedAccountId,
                            accountType = session.customer.getAccountType(preferencesData.linkedAccountId))
                    )
                }
                Result.Success(preferencesData)
            }
        }
    }
}
