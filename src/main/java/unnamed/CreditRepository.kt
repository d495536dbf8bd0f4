package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.ConvertTransactionResponse
import com.calmelio.android.api.entities.CreditOptions
import com.calmelio.android.api.entities.CreditPaymentOptionsRequest
import com.calmelio.android.api.entities.CreditServiceOffer
import com.calmelio.android.api.entities.CreditServiceOfferAnswer
import com.calmelio.android.api.entities.UserCreditCheckResult
import com.calmelio.android.api.model.ConvertTransactionRequest
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.entities.CheckPaymentPossibilityResult
import com.calmelio.android.base.entities.CreditInvoiceToPay
import com.calmelio.android.base.entities.CreditServiceLimits
import java.io.File
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.ApiResult.ResultSuccess

interface CreditRepository {

    fun getTermsAndConditionsLive(): LiveData<CreditStatus?>

    fun getCreditSummaryLive(): LiveData<CreditDebt>

    fun getCreditServiceStateLive(): LiveData<CreditData?>

    fun getCreditDetailsListLive(): LiveData<List<CreditDetails>>

    suspend fun getCredits(): Result<Unit>

    suspend fun getCreditServiceOffer(): Result<CreditServiceOffer>

    suspend fun getTermsAndConditions(): Result<Unit>

    suspend fun sendCreditServiceOfferAnswer(answer: CreditServiceOfferAnswer): Result<Unit>

    suspend fun performUserCreditCheck(): Result<UserCreditCheckResult>

    suspend fun checkCreditPaymentPossibility(
        id: String,
        paybackAmount: String?
    ): Result<CheckPaymentPossibilityResult>

    suspend fun getCreditServiceState(): Result<Unit>

    suspend fun performCreditPayment(id: String, paybackAmount: String?): Result<Unit>

    suspend fun convertTransaction(
        transactionId: String,
        type: Int
    ): Result<ConvertTransactionResponse>

    suspend fun getCreditDetails(id: String): Result<CreditDetails>

    suspend fun getCreditInvoicesToPay(): Result<List<CreditInvoiceToPay>>

    suspend fun getInvoicePDF(invoiceId: String): Result<File>

    suspend fun getCreditServiceLimits(): Result<CreditServiceLimits>

    suspend fun getAvailableCreditOptions(amount: Amount): Result<CreditOptions>

    class Default(
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val widgetRepository: WidgetRepository,
        private val balanceRepository: BalanceRepository,
        private val bannerRepository: BannerRepository,
        private val transactionRepository: TransactionRepository,
        private val invoiceDirectory: File?,
        private val session: Session
    ) : CreditRepository {

        override fun getTermsAndConditionsLive(): LiveData<CreditStatus?> {
            return localStorage.creditTermsAndConditions.getAllLiveData().distinctUntilChanged()
        }

        override fun getCreditSummaryLive(): LiveData<CreditDebt> {
            return localStorage.creditDebt.getDataLive().distinctUntilChanged()
        }

        override fun getCreditServiceStateLive(): LiveData<CreditData?> {
            return localStorage.creditState.getAllLiveData().distinctUntilChanged()
        }

        override fun getCreditDetailsListLive(): LiveData<List<CreditDetails>> {
            return localStorage.creditDetails.getAllLiveData().distinctUntilChanged()
        }

        // Starts the limits and credits requests together, then awaits credits first. A failed
        // credits call returns before the limits result is read, and nothing is written to storage
        // unless both calls succeed and map.
        override suspend fun getCredits(): Result<Unit> = withContext(b50.b()) {

            val asyncLimits = async { api.getCreditLimits().awaitResult() }
            val asyncCredits = async { api.getAllCredits().awaitResult() }

            // Credits are awaited first so that their error, not the limits error, is returned
            // when both calls fail.
            val creditsResponse = asyncCredits.await()

            val response = when (creditsResponse) {
                is ResultSuccess -> creditsResponse
                else -> return@withContext Result.fromError(creditsResponse.error())
            }

            // A missing body or an unmappable total debt yields Empty and leaves the stored debt
            // and details list untouched.
            val creditsDto = response.body() ?: return@withContext Result.Empty()

            val totalDebt = EntityMapper.toAmount(creditsDto.totalDebt)
                ?: return@withContext Result.Empty()

            // The first entry is a blank item, followed by the parked payments with their position
            val creditDetailsEntities = arrayListOf<CreditDetails>().apply {
                add(CreditDetails())
                // Parked payments keep their index in the response as their position, so a dropped
                // item leaves a gap in the positions instead of shifting the later ones down.
                val mappedParkedPayments =
                    creditsDto.parkedPayments.mapIndexedNotNull { idx, creditDetailsDto ->
                        EntityMapper.toCreditDetails(creditDetailsDto, idx)
                    }
                addAll(mappedParkedPayments)
            }

            var earliestSubmissionDate: Date? = null
            var creditLimit: Amount? = null

            // Only an explicit false counts as rejected and sets the retry date. True or null maps
            // the credit limit instead, so a null approval still gets a limit. With no check
            // result at all, both values stay null.
            creditsDto.userCreditCheckResult?.let { userCreditCheckResult ->

                if (userCreditCheckResult.isApproved == false) {
                    earliestSubmissionDate = userCreditCheckResult.earliestRetryDate
                } else {
                    creditLimit = EntityMapper.toAmount(userCreditCheckResult.creditLimit)
                }

            }

            val creditServiceLimitsResponse = asyncLimits.await()

            // A limits failure is reported even though the credits response already succeeded.
            // Nothing has been stored yet at this point.
            val creditServiceLimits = (creditServiceLimitsResponse as? ResultSuccess) ?: return@withContext Result.fromError(
                creditServiceLimitsResponse.error()
            )

            val creditLimits = EntityMapper.toCreditServiceLimits(creditServiceLimits.body()) ?: return@withContext Result.Empty()

            val creditDebt = CreditDebt(
                totalDebt = totalDebt,
                creditLimit = creditLimit,
                earliestSubmissionDate = earliestSubmissionDate,
                creditServiceLimits = creditLimits
            )

            // The current stored list is read before the write so that the transaction can replace
            // it with the freshly built entities.
            val creditDetailsList = localStorage.creditDetails.getAllLive()

            // The debt summary is written before the details list. These are two separate writes,
            // so an observer can see the new debt next to the old list for a moment.
            with(localStorage) {
                this.creditDebt.setData(creditDebt)
                creditDetails.runInTransaction(creditDetailsList, creditDetailsEntities)
            }

            Result.Success(Unit)
        }

        override suspend fun getCreditServiceOffer(): Result<CreditServiceOffer> =
            withContext(b50.b()) {
                val response = api.getCreditOffer().awaitResult()
                // The elvis inside the success branch returns Empty from the whole block when the
                // body is null.
                when (response) {
                    is ResultSuccess -> Result.Success(response.body() ?: return@withContext Result.Empty())
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun getTermsAndConditions(): Result<Unit> =
            withContext(b50.b()) {
                val response = api.getCreditTermsAndConditions().awaitResult()

                return@withContext when (response) {
                    is ResultSuccess -> {
                        val creditStatus = EntityMapper.toCreditStatus(response.body()) ?: return@withContext Result.Empty()
                        localStorage.creditTermsAndConditions.setData(creditStatus)
                        Result.Success(Unit)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun sendCreditServiceOfferAnswer(answer: CreditServiceOfferAnswer): Result<Unit> =
            withContext(b50.b()) {
                val response = api.postCreditOfferAnswer(answer).awaitResult()
                when (response) {
                    is ResultSuccess -> {
                        // The widget list is reloaded after an answer is accepted, and its result
                        // is ignored. The answer still counts as successful even if that refresh
                        // fails.
                        widgetRepository.getWidgetList()
                        Result.Success(Unit)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun performUserCreditCheck(): Result<UserCreditCheckResult> =
            withContext(b50.b()) {
                val response = api.performUserCreditCheck().awaitResult()

                when (response) {
                    is ResultSuccess -> {
                        val caseDetails = response.body() ?: return@withContext Result.Empty()
                        // The follow-up refreshes run only after a non-null body. Their results
                        // are ignored, so a failed state or banner refresh does not turn a
                        // successful check into an error.
                        getCreditServiceState()
                        bannerRepository.getBanner(
                            code = Banner.PlaceId.TX_LIST.value,
                            idAccount = session.customer.regularAccount?.id ?: "",
                        )
                        Result.Success(caseDetails)
                    }

                    else -> Result.fromError(
                        response.error()
                    )
                }
            }

        override suspend fun checkCreditPaymentPossibility(
            id: String,
            paybackAmount: String?
        ): Result<CheckPaymentPossibilityResult> =
            withContext(b50.b()) {
                // A null payback amount means opting out of the credit. Any non-null amount, even
                // an empty string, goes to the payback check.
                val response = if (paybackAmount == null) {
                    api.checkCreditOptOutPossibility(id).awaitResult()
                } else {
                    api.checkCreditPaybackPossibility(id, paybackAmount).awaitResult()
                }

                when (response) {
                    is ResultSuccess -> {
                        val result = EntityMapper.toCheckPaymentPossibilityResult(response.body())
                            ?: return@withContext Result.Empty()
                        Result.Success(result)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun getCreditServiceState(): Result<Unit> =
            withContext(b50.b()) {
                val response = api.getCreditState().awaitResult()

                when (response) {
                    is ResultSuccess -> {
                        val creditServiceState =
                            EntityMapper.toCreditData(response.body()) ?: return@withContext Result.Empty()
                        localStorage.creditState.setData(creditServiceState)
                        Result.Success(Unit)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun performCreditPayment(
            id: String,
            paybackAmount: String?
        ): Result<Unit> = withContext(b50.b()) {
            // The same null rule as in checkCreditPaymentPossibility decides between opt-out and
            // payback.
            val response = if (paybackAmount == null) {
                api.performCreditOptOut(id).awaitResult()
            } else {
                api.performCreditPayback(id, paybackAmount).awaitResult()
            }
            when (response) {
                is ResultSuccess -> {
                    // These refreshes run in sequence and their results are discarded. The payment
                    // is reported as successful once the API accepts it, whatever the refreshes
                    // return.
                    getCredits()
                    balanceRepository.refreshBalance()
                    getCreditServiceState()
                    Result.Success(Unit)
                }
                else -> Result.fromError(response.error())
            }
        }
        override suspend fun convertTransaction(
            transactionId: String,
            type: Int
        ): Result<ConvertTransactionResponse> = withContext(b50.b()){
            val response = api.convertTransaction(transactionId, ConvertTransactionRequest(type)).awaitResult()

            when (response) {
                is ResultSuccess -> {
                    // Local data is refreshed only when the response has a body. A successful call
                    // with a null body returns Empty without refreshing anything.
                    val convertTransactionResponse = response.body() ?: return@withContext Result.Empty()
                    getCredits()
                    transactionRepository.refreshTransactions()
                    getCreditServiceState()
                    Result.Success(convertTransactionResponse)
                }
                else -> Result.fromError(response.error())
            }
        }

        override suspend fun getCreditDetails(id: String): Result<CreditDetails> = withContext(b50.b()) {
            val response = api.getCreditDetails(id).awaitResult()

            when (response) {
                is ResultSuccess -> {
                    // The stored item with the same id supplies the list position, so an updated
                    // item keeps its place. If there is no stored item, the position is null.
                    val result = with(localStorage.creditDetails) {
                        val creditDetails = getDetailsWithId(id)
                        val position = creditDetails?.position
                        EntityMapper.toCreditDetails(response.body(), position) ?: return@withContext Result.Empty()
                    }

                    // Stores the item returned by the mapper, so the cached list holds the details
                    // that were just fetched.
                    localStorage.creditDetails.setItem(result)
                    Result.Success(result)
                }
                else -> Result.fromError(response.error())
            }
        }

        override suspend fun getCreditInvoicesToPay(): Result<List<CreditInvoiceToPay>> =
            withContext(b50.b()) {
                val response = api.getCreditInvoicesToPay().awaitResult()

                when (response) {
                    is ResultSuccess -> {
                        val result = response.body() ?: return@withContext Result.Empty()
                        Result.Success(result)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun getInvoicePDF(invoiceId: String): Result<File> =
            withContext(b50.b()) {
                val response = api.getCreditInvoicePDF(invoiceId).awaitResult()
                when (response) {
                    is ResultSuccess -> {
                        val responseBody =
                            response.body() ?: return@withContext Result.Empty()
                        // The file is named after the invoice id, so a second download of the same
                        // invoice goes to the same name. If saving fails, for example with a null
                        // directory, the result is Empty rather than an error.
                        val file = FileUtils
                            .saveToFile(invoiceDirectory, "$invoiceId.pdf", responseBody)
                            ?: return@withContext Result.Empty()
                        Result.Success(file)
                    }
                    else -> Result.fromError(response.error())
                }
            }

        override suspend fun getCreditServiceLimits(): Result<CreditServiceLimits> = withContext(b50.b()) {
            val response = api.getCreditLimits().awaitResult()

            when (response) {
                is ResultSuccess -> {
                    val creditServiceLimits =
                        EntityMapper.toCreditServiceLimits(response.body()) ?: return@withContext Result.Empty()
                    Result.Success(creditServiceLimits)
                }
                else -> Result.fromError(
                    response.error()
                )
            }
        }

        override suspend fun getAvailableCreditOptions(amount: Amount): Result<CreditOptions> = withContext(b50.b()) {
            // An amount that cannot be mapped returns Empty before any request is sent.
            val response = api.getCreditPaymentOptions(CreditPaymentOptionsRequest(EntityMapper.toAmountDto(amount) ?: return@withContext Result.Empty())).awaitResult()

            when (response) {
                is ResultSuccess -> {
                    val creditOptions = response.body() ?: return@withContext Result.Empty()
                    val availablePaymentOptions = creditOptions.availablePaymentOptions

                    // A successful response without any payment options is treated the same as a
                    // missing body. Callers get Empty and never a Success with no options.
                    if (availablePaymentOptions.isNullOrEmpty()) return@withContext Result.Empty()

                    Result.Success(creditOptions)
                }
                else -> Result.fromError(
                    response.error()
                )
            }
        }
    }
}
