/*
 * Saves budget preferences for an account; on success it reruns the budget-details use case and
 * returns Success, and an API error becomes Error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.model.BudgetPreferences
import com.calmelio.android.api.model.Session

class SetupBudgetUseCase(
    private val api: Api,
    private val getBudgetDetailsUseCase: GetBudgetDetailsUseCase,
    private val session: Session
) : CoroutineUseCase<Unit, SetupBudgetUseCase.Params>() {

    override suspend fun run(params: Params) = when (val response = api.setBudgetPreferences(
        accountId = params.accountId,
        budgetPreferences = params.budgetPreferences
    ).await()) {
        is ApiResult.ApiCallSuccess -> {
            // Update details.
            val accountId = session.customer.getRegularAccount()?.id.orEmpty()
            // The refresh uses the session's regular account id, or an empty string when there is
            // none, not params.accountId, and its result is ignored.
            getBudgetDetailsUseCase.run(GetBudgetDetailsUseCase.Params(accountId))

            Result.Success(Unit)
        }
        is ApiResult.ApiCallError -> Result.Error(response)
    }

    data class Params(
        val accountId: String,
        val budgetPreferences: BudgetPreferences
    )
}
