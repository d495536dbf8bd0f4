/*
 * Links a card to a chosen account through the API. On success it tracks an analytics event and
 * caches the new link in the balance repository. Params carry the card id, the account id and the
 * screen that made the change. A failure whose status is "no_subscription" returns the
 * NoSubscription singleton, which callers can match by identity. Any other failure returns
 * Result.Error wrapping the response.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.SetCardAccountPrefRequest
import com.calmelio.android.base.entities.CardLinkedAccount

class SetCardAccountUseCase(
    private val api: Api,
    private val balanceRepository: BalanceRepository,
    private val session: Session,
    private val analytics: Analytics
) : CoroutineUseCase<Unit, SetCardAccountUseCase.Params>() {
    /**
     * A fixed Error subtype with no payload, returned only for the no_subscription status.
     */
    object NoSubscription : Result.Error<Unit>()

    enum class AccountContext {
        BALANCE_WIDGET, CARD_DETAILS
    }

    data class Params(
        val context: AccountContext,
        val cardId: String,
        val accountId: String
    )

    override suspend fun run(params: Params): Result<Unit> =
        when (val response = api.setCardAccount(params.cardId, SetCardAccountPrefRequest(params.accountId)).await()) {
            is ApiResult.ApiCallSuccess -> {
                val accountType = session.customer.getAccountType(params.accountId)
                analytics.track(
                    AnalyticsEvents.setCardAccount.apply {
                        // Both values are sent in lowercase, so BALANCE_WIDGET becomes
                        // "balance_widget".
                        this.properties["source"] = params.context.name.lowercase()
                        this.properties["linked_account"] = accountType.value.lowercase()
                    }
                )
                // The link is cached only after the API accepts the change, so the stored link
                // matches what the server confirmed.
                balanceRepository.saveCardLinkedAccount(
                    CardLinkedAccount(
                        params.cardId,
                        params.accountId,
                        accountType
                    )
                )
                Result.Success(Unit)
            }
            is ApiResult.ApiCallError ->
                if (response.body.status == "no_subscription") NoSubscription else Result.Error(response)
        }
}
