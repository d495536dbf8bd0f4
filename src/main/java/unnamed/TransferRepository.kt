/*
 * Sends money to or from a kid, withdraws to an account number and validates Swedish BBANs through
 * the API, returning each outcome as a Result. The Default implementation runs every call on the
 * IO dispatcher and awaits the API result before branching on it. Any result that is not
 * ApiCallSuccess becomes Result.error carrying that result's error. Only the two kid transfers
 * touch the other repositories: after success they refresh the balance and reload that kid's
 * transactions, while withdrawals and validation only return what the server sent.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.BBANValidateResponse
import com.calmelio.android.api.entities.BbanValidationRequest
import com.calmelio.android.api.model.TransferToKidRequest
import com.calmelio.android.api.model.WithdrawRequest
import com.calmelio.android.api.model.WithdrawResponse
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface TransferRepository {

    suspend fun transferFromKid(amount: Amount, kid: String): Result<Unit>

    suspend fun withdraw(amount: Amount, recipient: String, message: String): Result<WithdrawResponse>

    suspend fun validateSwedenBban(bban: String): Result<BBANValidateResponse>

    suspend fun transferToKid(amount: Amount, kid: String): Result<Unit>

    /**
     * Keeps no state of its own; everything comes from the api and the two repositories it updates
     * after transfers.
     */
    class Default(
        private val api: Api,
        private val balanceRepository: BalanceRepository,
        private val transactionRepository: TransactionRepository,
    ) : TransferRepository {
        override suspend fun transferFromKid(amount: Amount, kid: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                // When the amount cannot be turned into a DTO, the elvis return leaves the whole
                // block, so no request is sent and the caller gets Empty.
                val apiResult = api.transferFromKid(kid, TransferToKidRequest(DtoMapping.mapper.toAmountDto(amount)
                    ?: return@withContext Result.Empty())).await()

                when (apiResult) {
                    is ApiResult.ApiCallSuccess -> {
                        // Reached only on ApiCallSuccess, so a failed transfer leaves the cached
                        // balance and transactions untouched; the balance is refreshed before the
                        // kid's transactions.
                        balanceRepository.refreshBalance()
                        transactionRepository.loadKidTransactions(kid)

                        Result.Success(Unit)
                    }

                    else -> Result.error(apiResult.error)
                }
            }

        override suspend fun withdraw(
            amount: Amount,
            recipient: String,
            message: String,
        ): Result<WithdrawResponse> =
            withContext(Dispatchers.IO) {
                val response = api.withdraw(
                    WithdrawRequest(
                        originalAmount = DtoMapping.mapper.toAmountDto(amount) ?: return@withContext Result.Empty(),
                        accountNumber = recipient,
                        uid = message
                    )
                ).await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        // The elvis return exits the whole withContext block, so a success with no
                        // body reaches the caller as Empty.
                        Result.Success(response.body ?: return@withContext Result.Empty())
                    }

                    else -> Result.error(response.error)
                }
            }

        override suspend fun validateSwedenBban(bban: String): Result<BBANValidateResponse> =
            withContext(Dispatchers.IO) {
                val response = api.validateSwedenBban(BbanValidationRequest(bban)).await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        // As with withdraw, a success with an empty body becomes Empty.
                        response.body?.let { Result.Success(it) } ?: Result.Empty()
                    }

                    else -> Result.error(response.error)
                }
            }

        override suspend fun transferToKid(amount: Amount, kid: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                // Follows transferFromKid step for step; only the API endpoint differs.
                val apiResult = api.transferToKid(kid, TransferToKidRequest(DtoMapping.mapper.toAmountDto(amount)
                    ?: return@withContext Result.Empty())).await()

                when (apiResult) {
                    is ApiResult.ApiCallSuccess -> {
                        balanceRepository.refreshBalance()
                        transactionRepository.loadKidTransactions(kid)

                        Result.Success(Unit)
                    }

                    else -> Result.error(apiResult.error)
                }
            }
    }
}
