/*
 * Turns Branch's callback-based short-link call into a suspend result. The call is made on the
 * main dispatcher, and the coroutine is suspended until Branch answers once. A non-empty URL with
 * no error becomes Success. Anything else becomes a ReferralLinkError, carrying Branch's code and
 * message when there is one.
 */
package unnamed

import android.content.Context
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds a short Branch link for a referral; an empty link or a Branch error is a ReferralLinkError. */
class GetReferralLinkUseCase(private val context: Context) :
    CoroutineUseCase<String, GetReferralLinkUseCase.ReferralLinkParams>() {

    class ReferralLinkParams(val universalObject: BranchUniversalObject, val linkProperties: LinkProperties)

    /**
     * This use case always passes null for httpErrorCode, and both other fields are null when
     * Branch returned an empty link without an error.
     */
    class ReferralLinkError(val errorCode: Int?, val errorMessage: String?, val httpErrorCode: String?) : Result.Error<String>()

    override suspend fun run(params: ReferralLinkParams): Result<String> = withContext(Dispatchers.Main) {
        suspendCoroutine { continuation ->
            params.universalObject.generateShortUrl(context, params.linkProperties) { url, error ->
                continuation.resume(
                    if (error == null && !url.isNullOrEmpty()) Result.Success(url)
                    else ReferralLinkError(error?.errorCode, error?.message, null)
                )
            }
        }
    }
}
