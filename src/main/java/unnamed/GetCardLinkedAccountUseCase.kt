/*
 * Finds the account that the customer's current card is linked to and caches it in the balance
 * repository. The current card is fetched first. A 404 yields and stores a placeholder with empty
 * ids and a regular account type, and any other error returns Result.Error. With a card id, the
 * card preferences are fetched and the linked account is built with a type looked up in the
 * session customer, then saved and returned. A body that cannot be mapped returns Result.Empty
 * without saving.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.CardLinkedAccount

class GetCardLinkedAccountUseCase(
    private val api: Api,
    private val balanceRepository: BalanceRepository,
    private val session: Session
) : CoroutineUseCase<CardLinkedAccount, Unit>() {
    override suspend fun run(params: Unit): Result<CardLinkedAccount> {
        // Every non-success branch returns early, so cardId is a real id from here on.
        val cardId = when (val cardResponse = api.getMarqetaCurrentCard().await()) {
            is ApiResult.ApiCallSuccess ->
                DtoMapping.mapper.mapMarqetaCard(cardResponse.body)?.id ?: return Result.Empty()
            is ApiResult.ApiCallError ->
                return if (cardResponse.body.code == 404) {
                    CardLinkedAccount(
                        cardId = "",
                        accountId = "",
                        accountType = AccountType.REGULAR
                    ).also {
                        balanceRepository.saveCardLinkedAccount(it)
                    }.let { Result.Success(it) }
                } else {
                    Result.Error(cardResponse)
                }
        }

        // An API error here is returned without saving anything, unlike the 404 case above.
        return when (val preferencesResponse = api.getMarqetaCardPreferences(cardId).await()) {
            is ApiResult.ApiCallSuccess ->
                DtoMapping.mapper.mapMarqetaCardPreferences(preferencesResponse.body)
                    ?.let {
                        CardLinkedAccount(
                            cardId = cardId,
                            accountId = it.linkedAccountId,
                            accountType = session.customer.getAccountType(it.linkedAccountId)
                        )
                    }
                    ?.also {
                        balanceRepository.saveCardLinkedAccount(it)
                    }
                    ?.let { Result.Success(it) }
                    ?: Result.Empty()
            is ApiResult.ApiCallError -> Result.Error(preferencesResponse)
        }
    }
}
