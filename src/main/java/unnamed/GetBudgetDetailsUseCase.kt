package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.BudgetDetails

/**
 * Loads an account's budget and stores it in BudgetRepository, whose LiveData the home widget,
 * the home banners and the budget screen observe. An account without a budget
 * gives Result.Empty.
 */
class GetBudgetDetailsUseCase(
    private val api: Api,
    private val budgetRepository: BudgetRepository
) : CoroutineUseCase<BudgetDetails, GetBudgetDetailsUseCase.Params>() {

    data class Params(val accountId: String)

    override suspend fun run(params: Params): Result<BudgetDetails> =
        when (val response = api.getBudgetDetails(params.accountId).await()) {
            is ApiResult.ApiCallSuccess -> {
                val details = response.body?.let { DtoMapping.mapper.mapBudgetDetails(it) }
                // A missing body and details without a budgeted value both give Empty and leave
                // the repository unchanged.
                if (details?.budgeted == null) {
                    Result.Empty()
                } else {
                    // Stored before returning, so observers of the repository update even if the
                    // caller ignores the result.
                    budgetRepository.setDetails(details)
                    Result.Success(details)
                }
            }
            is ApiResult.ApiCallError -> Result.Error(response)
        }
}
