/*
 * Fetches Flex account data from the API on the IO dispatcher and either returns it wrapped in a
 * Result or, for service state, stores it through the local Flex DAO, whose live query
 * getFlexState exposes to observers. Every suspending method follows the same path: a call that is
 * not an ApiCallSuccess becomes Result.error, a missing body or a null mapping becomes
 * Result.Empty, and anything else becomes Result.Success. PDF bodies are streamed into the cache
 * directory under an id-based or fixed file name. The two refresh methods differ in where limits
 * come from: one keeps the limits already stored locally, the other fetches state and limits in
 * parallel and stores their combined mapping.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.OverdraftCreditCheckResult
import com.calmelio.android.base.database.AppLocalStorage
import com.calmelio.android.base.entities.FlexOverview
import com.calmelio.android.base.model.FlexKycData
import com.calmelio.android.base.model.FlexKycDataDto
import com.calmelio.android.base.model.FlexKycQuestionnaireDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

interface FlexRepository {
    suspend fun getCreditAgreementPdf(): Result<File>
    suspend fun refreshFlexServiceState(): Result<Unit>
    suspend fun getKycQuestionnaire(): Result<FlexKycQuestionnaireDto>
    fun getFlexState(): LiveData<FlexData>
    suspend fun refreshFlexServiceStateWithLimits(): Result<Unit>
    suspend fun getInvoicePdf(id: String): Result<File>
    suspend fun checkFlexCredit(flexKycData: FlexKycData): Result<OverdraftCreditCheckResult>
    suspend fun getFlexOverview2(): Result<FlexOverview>

    /**
     * Holds no state of its own; the stored Flex state lives in localStorage and the PDF files in
     * cacheDir.
     */
    class Default(
        private val api: Api,
        private val localStorage: AppLocalStorage,
        private val cacheDir: File
    ) : FlexRepository {
        override suspend fun getInvoicePdf(invoiceId: String): Result<File> = withContext(Dispatchers.IO) {
            val result = api.getFlexInvoicePDF(invoiceId).await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            val data = result.body ?: return@withContext Result.Empty()
            // The invoice id is the file name, so fetching the same invoice again overwrites the
            // same cached file.
            val file = saveBodyToFile(cacheDir, "${invoiceId}.pdf", data) ?: return@withContext Result.Empty()
            Result.Success(file)
        }

        override suspend fun checkFlexCredit(flexKycData: FlexKycData): Result<OverdraftCreditCheckResult> = withContext(Dispatchers.IO) {
            val result = api.performFlexCreditCheck(flexKycData.toFlexKycDataDto()).await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            val data = result.body?.response ?: return@withContext Result.Empty()

            // The refreshed state is written to the local store, but its Result is discarded, so a
            // failed refresh still returns Success with the check result.
            refreshFlexServiceState()
            Result.Success(data)
        }

        override suspend fun getFlexOverview2(): Result<FlexOverview> = withContext(Dispatchers.IO) {
            val result = api.getFlexOverview().await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            // The body is passed on even when null; Empty is returned only when the mapper gives
            // null.
            val data = DtoMapping.mapper.mapFlexOverview(result.body) ?: return@withContext Result.Empty()
            Result.Success(data)
        }

        override suspend fun getCreditAgreementPdf(): Result<File> = withContext(Dispatchers.IO) {
            val result = api.getFlexCreditAgreementPDF().await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            val data = result.body ?: return@withContext Result.Empty()
            // The fixed name means each download replaces the previously cached agreement.
            val file = saveBodyToFile(cacheDir, "FlexCreditAgreement.pdf", data) ?: return@withContext Result.Empty()
            Result.Success(file)
        }

        override suspend fun refreshFlexServiceState(): Result<Unit> = withContext(Dispatchers.IO) {
            val result = api.getFlexServiceState().await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            // Limits are passed as null here because the locally stored ones are copied in below.
            val data = DtoMapping.mapper.mapFlexServiceState(result.body?.response, null) ?: return@withContext Result.Empty()
            // carry over the limits already stored locally
            val localLimits = localStorage.flexServiceDao().getFlexLimitsState()
            // With no stored row, data keeps whatever limits the mapper produced from null.
            localLimits?.let { data.limits = it.limits }
            localStorage.flexServiceDao().insert(data)
            Result.Success(Unit)
        }

        override suspend fun getKycQuestionnaire(): Result<FlexKycQuestionnaireDto> = withContext(Dispatchers.IO) {
            val result = api.getFlexKycQuestionnaire().await()
            if (result !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(result.error)
            }
            val data = result.body?.response ?: return@withContext Result.Empty()
            Result.Success(data)
        }

        // Observers receive a new value only when the stored state differs by equals from the last
        // one, so an insert of identical data does not re-emit.
        override fun getFlexState(): LiveData<FlexData> {
            return localStorage.flexServiceDao().getLiveFlexLimitsState().distinctUntilChanged()
        }

        override suspend fun refreshFlexServiceStateWithLimits(): Result<Unit> = withContext(Dispatchers.IO) {
            // Both requests start together; since withContext waits for its children, an early
            // error return below still lets the limits request finish first.
            val stateDeferred = async { api.getFlexServiceState().await() }
            val limitsDeferred = async { api.getFlexServiceLimits().await() }

            val stateResult = stateDeferred.await()

            if (stateResult !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(stateResult.error)
            }
            // Reached only after state succeeded; a limits failure returns its error without
            // storing anything.
            val limitsResult = limitsDeferred.await()
            if (limitsResult !is ApiResult.ApiCallSuccess) {
                return@withContext Result.error(limitsResult.error)
            }

            // Unlike refreshFlexServiceState, nothing from local storage is merged; the fetched
            // limits replace the stored ones.
            val data = DtoMapping.mapper.mapFlexServiceState(stateResult.body?.response, limitsResult.body) ?: return@withContext Result.Empty()
            localStorage.flexServiceDao().insert(data)
            Result.Success(Unit)
        }

        /** Writes the body to dir/name; null when it cannot be written. */
        private fun saveBodyToFile(dir: File, name: String, body: ResponseBody): File? = try {
            // Both streams are closed by use even when the copy throws; an IOException yields
            // null, which callers turn into Result.Empty.
            File(dir, name).also { file -> body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } } }
        } catch (e: IOException) {
            null
        }

        /** The form's answers as the credit check takes them; amounts are whole kronor. */
        private fun FlexKycData.toFlexKycDataDto() = FlexKycDataDto(
            employmentKey = employmentKey.orEmpty(),
            numberOfAdults = numberOfAdults ?: 0,
            numberOfChildren = numberOfChildren ?: 0,
            monthlyIncome = DtoMapping.mapper.mapAmountString(monthlyIncome ?: "0"),
            housingCost = DtoMapping.mapper.mapAmountString(housingCost ?: "0"),
            livingExpenses = DtoMapping.mapper.mapAmountString(livingExpenses ?: "0"),
            housingKey = housingKey.orEmpty(),
            hasCredit = hasCredit == true,
            creditMonthlyCost = creditMonthlyCost?.let { DtoMapping.mapper.mapAmountString(it) }
        )
    }
}
