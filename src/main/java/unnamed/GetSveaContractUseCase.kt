/*
 * Downloads a contract PDF and saves it under a fixed filename at the given file location. It uses
 * the child endpoint with ucid when isKidFlow is set, otherwise the endpoint that takes the KYC
 * data. A missing body or a failed save gives Empty, and error statuses map to RejectedState,
 * PepState or a generic Error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.base.model.SveaKycDataDto
import java.io.File
import okhttp3.ResponseBody

class GetSveaContractUseCase(
    private val file: File?,
    private val api: Api
) : CoroutineUseCase<File, GetSveaContractUseCase.Params>() {
    override suspend fun run(params: Params) = when (val response = if (!params.isKidFlow) {
        // kycDataDto must be non-null whenever isKidFlow is false, or this line throws.
        api.getSveaContractPDF(params.kycDataDto!!).await()
    } else {
        api.getSveaChildContractPDF(params.ucid).await()
    }) {
        is ApiResult.ApiCallSuccess -> when (val body = response.body) {
            null -> Result.Empty()
            else -> when (val savedFile = ResponseFiles.save(file, filename = "svea_contract.pdf", body = body)) {
                null -> Result.Empty()
                else -> Result.Success(savedFile)
            }
        }
        is ApiResult.ApiCallError -> when (response.body.status) {
            "svea_rejected" -> RejectedState
            "customer_is_pep" -> PepState
            else -> Result.Error(response)
        }
    }

    data class Params(val isKidFlow: Boolean, val ucid: String, val kycDataDto: SveaKycDataDto?)

    object RejectedState : Result.Error<File>()
    object PepState : Result.Error<File>()
}
