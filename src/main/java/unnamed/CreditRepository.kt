/*
 * Fetches credit data from the remote Api, maps the returned DTOs through DtoMapping.mapper, and
 * either stores the results in AppLocalStorage or hands them straight back to the caller. The four
 * Live getters only read from storage, so they change only after a refresh method such as
 * getCredits, getTermsAndConditions, getCreditServiceState or getCreditDetails has written new
 * data. Every suspend method runs on Dispatchers.IO and returns a Result with one of three
 * outcomes. It is Success, error carrying the API error, or Empty when the body or a mapping step
 * is null. Payments, conversions and credit checks call other refresh methods and repositories
 * afterwards and ignore what those calls return.
 */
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
import com.calmelio.android.base.model.CreditServiceLimitsDto
import java.io.File
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Contract for reading and refreshing credit state. Callers observe the Live getters and call the
 * suspend methods to fill the storage those getters read.
 */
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

    /**
     * Default implementation. invoiceDirectory may be null and is passed unchanged to
     * FileUtils.saveToFile. session is read only to find the regular account id for the banner
     * refresh.
     */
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

        // Each Live getter applies distinctUntilChanged, so observers get a value only when it
        // differs, by equals, from the last one emitted.
        override fun getTermsAndConditionsLive(): LiveData<CreditStatus?> {
            return localStorage.creditTermsDao().getAllLiveData().distinctUntilChanged()
        }

        override fun getCreditSummaryLive(): LiveData<CreditDebt> {
            return localStorage.creditDebtViewModel().getDataLive().distinctUntilChanged()
        }

        override fun getCreditServiceStateLive(): LiveData<CreditData?> {
            return localStorage.creditServiceStateDao().getAllLiveData().distinctUntilChanged()
        }

        override fun getCreditDetailsListLive(): LiveData<List<CreditDetails>> {
            return localStorage.creditDao().getAllLiveData().distinctUntilChanged()
        }

        // Sends the limits and credits requests at the same time. Both async children belong to
        // this withContext scope, so an early return does not finish the scope until the limits
        // request has also completed.
        override suspend fun getCredits(): Result<Unit> = withContext(Dispatchers.IO) {

            val asyncLimits = async { api.getCreditLimits().execute() }
            val asyncCredits = async { api.getAllCredits().await() }

            // Credits are handled first. A credits failure returns its error before the limits
            // response is looked at.
            val creditsResponse = asyncCredits.await()

            val response = when (creditsResponse) {
                is ApiResult.ApiCallSuccess -> creditsResponse
                else -> return@withContext Result.error(creditsResponse.error)
            }

            // A missing body or an unmappable total debt gives Empty before anything is written to
            // storage.
            val creditsDto = response.body ?: return@withContext Result.Empty()

            val totalDebt = DtoMapping.mapper.mapAmount(creditsDto.totalDebt)
                ?: return@withContext Result.Empty()

            // The first entry is a blank item, followed by the parked payments with their position
            val creditDetailsEntities = arrayListOf<CreditDetails>().apply {
                add(CreditDetails("", false, Amount.zero, Amount.zero, Amount.zero, null, 0, null, null, null, null, null, null, null))
                // idx is the index inside parkedPayments, so the payment at idx 0 sits at list
                // index 1, after the blank entry. Entries that fail to map are dropped but still
                // use up their index. With three payments where the second fails, the positions
                // are 0 and 2.
                val mappedParkedPayments =
                    creditsDto.parkedPayments.mapIndexedNotNull { idx, creditDetailsDto ->
                        DtoMapping.mapper.mapCreditDetails(creditDetailsDto, idx)
                    }
                addAll(mappedParkedPayments)
            }

            var earliestSubmissionDate: Date? = null
            var creditLimit: Amount? = null

            // Only an explicit isApproved == false records the retry date. A null or true value
            // goes to the else branch and maps the credit limit. With no check result at all, both
            // values stay null.
            creditsDto.userCreditCheckResult?.let { userCreditCheckResult ->

                if (userCreditCheckResult.isApproved == false) {
                    earliestSubmissionDate = userCreditCheckResult.earliestRetryDate
                } else {
                    creditLimit = DtoMapping.mapper.mapAmount(userCreditCheckResult.creditLimit)
                }

            }

            val creditServiceLimitsResponse = asyncLimits.await()

            // Any result other than ApiCallSuccess returns the limits error. The credits data
            // already mapped is then discarded.
            val creditServiceLimits = (creditServiceLimitsResponse as? ApiResult.ApiCallSuccess<CreditServiceLimitsDto>) ?: return@withContext Result.error(
                creditServiceLimitsResponse.error
            )

            // Nothing has been stored up to this point, so storage is updated only when the
            // credits, the total debt and the limits all succeed.
            val creditLimits = DtoMapping.mapper.mapCreditServiceLimits(creditServiceLimits.body) ?: return@withContext Result.Empty()

            val creditDebt = CreditDebt(totalDebt, creditLimit, earliestSubmissionDate, creditLimits)

            // The current stored list and the newly built entities are both passed to
            // runInTransaction. The summary is written before the details list.
            val creditDetailsList = localStorage.creditDao().getAllLive()

            with(localStorage) {
                creditDebtViewModel().setData(creditDebt)
                creditDao().runInTransaction(creditDetailsList, creditDetailsEntities)
            }

            Result.Success(Unit)
        }

        // The offer body is returned as it is, without mapping or storage.
        override suspend fun getCreditServiceOffer(): Result<CreditServiceOffer> =
            withContext(Dispatchers.IO) {
                val response = api.getCreditOffer().await()
                when (response) {
                    is ApiResult.ApiCallSuccess -> Result.Success(response.body ?: return@withContext Result.Empty())
                    else -> Result.error(response.error)
                }
            }

        // The mapped terms are stored in creditTermsDao, which is what getTermsAndConditionsLive
        // observes. A null mapping gives Empty and stores nothing.
        override suspend fun getTermsAndConditions(): Result<Unit> =
            withContext(Dispatchers.IO) {
                val response = api.getCreditTermsAndConditions().await()

                return@withContext when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val creditStatus = DtoMapping.mapper.mapCreditTermsAndConditions(response.body) ?: return@withContext Result.Empty()
                        localStorage.creditTermsDao().setData(creditStatus)
                        Result.Success(Unit)
                    }
                    else -> Result.error(response.error)
                }
            }

        // After the answer is accepted, the widget list is refreshed. That call's outcome is
        // ignored, so the result is Success even if the refresh fails.
        override suspend fun sendCreditServiceOfferAnswer(answer: CreditServiceOfferAnswer): Result<Unit> =
            withContext(Dispatchers.IO) {
                val response = api.postCreditOfferAnswer(answer).await()
                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        widgetRepository.getWidgetList()
                        Result.Success(Unit)
                    }
                    else -> Result.error(response.error)
                }
            }

        // The credit service state and the TX_LIST banner are refreshed only when the check
        // returns a body. Their results are not checked. A customer without a regular account
        // requests the banner with an empty id.
        override suspend fun performUserCreditCheck(): Result<UserCreditCheckResult> =
            withContext(Dispatchers.IO) {
                val response = api.performUserCreditCheck().await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val caseDetails = response.body ?: return@withContext Result.Empty()
                        getCreditServiceState()
                        bannerRepository.getBanner(
                            Banner.PlaceId.TX_LIST.value,
                            session.customer.getRegularAccount()?.id ?: "",
                        )
                        Result.Success(caseDetails)
                    }

                    else -> Result.error(
                        response.error
                    )
                }
            }

        // A null paybackAmount selects the opt-out check. Otherwise the payback check runs with
        // the amount passed through as a string.
        override suspend fun checkCreditPaymentPossibility(
            id: String,
            paybackAmount: String?
        ): Result<CheckPaymentPossibilityResult> =
            withContext(Dispatchers.IO) {
                val response = if (paybackAmount == null) {
                    api.checkCreditOptOutPossibility(id).await()
                } else {
                    api.checkCreditPaybackPossibility(id, paybackAmount).await()
                }

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val result = DtoMapping.mapper.mapCheckPaymentPossibilityResult(response.body)
                            ?: return@withContext Result.Empty()
                        Result.Success(result)
                    }
                    else -> Result.error(response.error)
                }
            }

        // Writes to creditServiceStateDao, feeding getCreditServiceStateLive. Other methods call
        // it after payments, conversions and credit checks.
        override suspend fun getCreditServiceState(): Result<Unit> =
            withContext(Dispatchers.IO) {
                val response = api.getCreditState().await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val creditServiceState =
                            DtoMapping.mapper.mapCreditServiceState(response.body) ?: return@withContext Result.Empty()
                        localStorage.creditServiceStateDao().setData(creditServiceState)
                        Result.Success(Unit)
                    }
                    else -> Result.error(response.error)
                }
            }

        // The null-amount rule is the same as in checkCreditPaymentPossibility: null means
        // opt-out, anything else is a payback of that amount.
        override suspend fun performCreditPayment(
            id: String,
            paybackAmount: String?
        ): Result<Unit> = withContext(Dispatchers.IO) {
            val response = if (paybackAmount == null) {
                api.performCreditOptOut(id).await()
            } else {
                api.performCreditPayback(id, paybackAmount).await()
            }
            // On success, credits, balance and service state are refreshed one after another.
            // Their results are discarded, so the method still returns Success if any refresh
            // fails.
            when (response) {
                is ApiResult.ApiCallSuccess -> {
                    getCredits()
                    balanceRepository.refreshBalance()
                    getCreditServiceState()
                    Result.Success(Unit)
                }
                else -> Result.error(response.error)
            }
        }
        // type is forwarded unchanged inside ConvertTransactionRequest.
        override suspend fun convertTransaction(
            transactionId: String,
            type: Int
        ): Result<ConvertTransactionResponse> = withContext(Dispatchers.IO){
            val response = api.convertTransaction(transactionId, ConvertTransactionRequest(type)).await()

            when (response) {
                is ApiResult.ApiCallSuccess -> {
                    // A null body returns Empty before any refresh runs. Otherwise credits, own
                    // transactions and service state are reloaded before the response is returned.
                    val convertTransactionResponse = response.body ?: return@withContext Result.Empty()
                    getCredits()
                    transactionRepository.refreshOwnTransactions()
                    getCreditServiceState()
                    Result.Success(convertTransactionResponse)
                }
                else -> Result.error(response.error)
            }
        }

        // The stored entry with the same id supplies its position, so the refreshed details keep
        // their place in the list. If the id is not stored yet, the position passed to the mapper
        // is null.
        override suspend fun getCreditDetails(id: String): Result<CreditDetails> = withContext(Dispatchers.IO) {
            val response = api.getCreditDetails(id).await()

            when (response) {
                is ApiResult.ApiCallSuccess -> {
                    val result = with(localStorage.creditDao()) {
                        val creditDetails = getDetailsWithId(id)
                        val position = creditDetails?.position
                        DtoMapping.mapper.mapCreditDetails(response.body, position) ?: return@withContext Result.Empty()
                    }

                    // The mapped details replace the stored item and are also returned to the
                    // caller.
                    localStorage.creditDao().setItem(result)
                    Result.Success(result)
                }
                else -> Result.error(response.error)
            }
        }

        // The invoices list is returned without mapping or storage. A null body gives Empty.
        override suspend fun getCreditInvoicesToPay(): Result<List<CreditInvoiceToPay>> =
            withContext(Dispatchers.IO) {
                val response = api.getCreditInvoicesToPay().await()

                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val result = response.body ?: return@withContext Result.Empty()
                        Result.Success(result)
                    }
                    else -> Result.error(response.error)
                }
            }

        // The PDF is saved as the invoice id plus ".pdf" in invoiceDirectory. For example, invoice
        // "42" becomes "42.pdf". A null body or a null from saveToFile gives Empty.
        override suspend fun getInvoicePDF(invoiceId: String): Result<File> =
            withContext(Dispatchers.IO) {
                val response = api.getCreditInvoicePDF(invoiceId).await()
                when (response) {
                    is ApiResult.ApiCallSuccess -> {
                        val responseBody =
                            response.body ?: return@withContext Result.Empty()
                        val file = FileUtils
                            .saveToFile(invoiceDirectory, "$invoiceId.pdf", responseBody)
                            ?: return@withContext Result.Empty()
                        Result.Success(file)
                    }
                    else -> Result.error(response.error)
                }
            }

        // Reads the same limits endpoint that getCredits uses, but returns the mapped limits
        // without storing them.
        override suspend fun getCreditServiceLimits(): Result<CreditServiceLimits> = withContext(Dispatchers.IO) {
            val response = api.getCreditLimits().execute()

            when (response) {
                is ApiResult.ApiCallSuccess -> {
                    val creditServiceLimits =
                        DtoMapping.mapper.mapCreditServiceLimits(response.body) ?: return@withContext Result.Empty()
                    Result.Success(creditServiceLimits)
                }
                else -> Result.error(
                    response.error
                )
            }
        }

        override suspend fun getAvailableCreditOptions(amount: Amount): Result<CreditOptions> = withContext(Dispatchers.IO) {
            // If the amount cannot be converted to a DTO, Empty is returned and no request is
            // sent.
            val response = api.getCreditPaymentOptions(CreditPaymentOptionsRequest(DtoMapping.mapper.toAmountDto(amount) ?: return@withContext Result.Empty())).await()

            when (response) {
                is ApiResult.ApiCallSuccess -> {
                    val creditOptions = response.body ?: return@withContext Result.Empty()
                    val availablePaymentOptions = creditOptions.availablePaymentOptions

                    // A successful response whose availablePaymentOptions is null or empty is
                    // reported as Empty rather than Success.
                    if (availablePaymentOptions.isNullOrEmpty()) return@withContext Result.Empty()

                    Result.Success(creditOptions)
                }
                else -> Result.error(
                    response.error
                )
            }
        }
    }
}
