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

/**
 * Every call runs on Dispatchers.IO and reports its outcome as a Result rather than throwing on an
 * API error.
 */
internal interface TransferRepository {

    suspend fun transferFromKid(amount: Amount, kid: String): Result<Unit>

    suspend fun withdraw(amount: Amount, recipient: String, message: String): Result<WithdrawResponse>

    suspend fun validateSwedenBban(bban: String): Result<BBANValidateResponse>

    suspend fun transferToKid(amount: Amount, kid: String): Result<Unit>

    class Default(
        private val api: Api,
        private val balanceRepository: BalanceRepository,
        private val transactionRepository: TransactionRepository,
    ) : TransferRepository {
        override suspend fun transferFromKid(amount: Amount, kid: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                // A null from toAmountDto() returns Result.Empty before any request is sent, so an
                // amount that cannot be converted never reaches the API.
                val apiResult = api.transferFromKid(kid, TransferToKidRequest(amount.toAmountDto()
                    ?: return@withContext Result.Empty())).await()

                when (apiResult) {
                    is ApiResult.ApiCallSuccess -> {
                        // Balance and kid transactions are refreshed only after a successful
                        // transfer, so a failed call leaves cached data untouched.
                        balanceRepository.refresh()
                        transactionRepository.refresh(kid)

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
                // The message text is sent as the request's nonce field.
                val response = api.withdraw(
                    WithdrawRequest(
                        amount = amount.toAmountDto() ?: return@withContext Result.Empty(),
                        destination = recipient,
                        nonce = message
                    )
                ).await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        // A success response with no body becomes Result.Empty, not Success, so
                        // callers must handle Empty as well as Failure.
                        Result.Success(response.body ?: return@withContext Result.Empty())
                    }

                    else -> Result.error(response.error)
                }
            }

        override suspend fun validateSwedenBban(bban: String): Result<BBANValidateResponse> =
            withContext(Dispatchers.IO) {
                val response = api.validateSwedenBban(BbanValidationRequest(value = bban)).await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        // Unlike withdraw, data is passed through without a null check, so a
                        // success with an empty body is not turned into Empty here.
                        Result.Success(response.body)
                    }

                    else -> Result.error(response.error)
                }
            }

        override suspend fun transferToKid(amount: Amount, kid: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                val apiResult = api.transferToKid(kid, TransferToKidRequest(amount.toAmountDto()
                    ?: return@withContext Result.Empty())).await()

                when (apiResult) {
                    is ApiResult.ApiCallSuccess -> {
                        // Same refresh order as transferFromKid: overall balance first, then that
                        // kid's transactions.
                        balanceRepository.refresh()
                        transactionRepository.refresh(kid)

                        Result.Success(Unit)
                    }

                    else -> Result.error(apiResult.error)
                }
            }
    }
}
