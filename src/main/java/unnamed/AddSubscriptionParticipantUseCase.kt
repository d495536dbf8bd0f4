/*
 * Adds a participant, identified by name and personal number, to the subscription whose id a
 * subclass supplies, then turns the awaited API result into a Result. On a failed call the
 * response status goes first to the onStatus hook and is then matched against known status
 * strings, each mapped to its own Error object. Unknown statuses wrap the raw error, and a
 * successful call with no body becomes Empty.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.AddSubscriptionParticipantRequest
import com.calmelio.android.base.model.ApiV2Response
import com.calmelio.android.base.model.subscription.SubscriptionDto
import unnamed.Result.Empty
import unnamed.Result.Error
import unnamed.Result.Success
import java.util.Locale

abstract class AddSubscriptionParticipantUseCase(
    val api: Api,
) : CoroutineUseCase<ApiV2Response<SubscriptionDto>, AddSubscriptionParticipantUseCase.Params>() {

    /**
     * Read on every run, so a subclass may supply a value that changes between calls.
     */
    abstract val subscriptionId: String

    override suspend fun run(params: Params): Result<ApiV2Response<SubscriptionDto>> {
        // bypassBankId is sent as null when live BankID is wanted and as true otherwise, so the
        // flag never carries false.
        return api
            .addSubscriptionParticipant(
                id = subscriptionId,
                AddSubscriptionParticipantRequest(
                    name = params.name,
                    personalNumber = params.personalNumber,
                    bypassBankId = if (params.useLiveBankId) null else true,
                    preferredLocale = Locale.getDefault().toString(),
                ),
            ).await()
            .let { result ->
                when (result) {
                    is ApiResult.ApiCallError -> {
                        // Runs for every failed call before mapping, including null or
                        // unrecognised statuses.
                        onStatus(result.body.status)
                        // Statuses must match exactly; a null or unknown status falls to
                        // Result.Error wrapping the whole ApiCallError.
                        when (result.body.status) {
                            "subscription_package_already_active" -> PackageAlreadyActive
                            "invalid_personal_id" -> InvalidPersonalId
                            "customer_not_registered" -> CustomerNotRegistered
                            "invalid_name" -> InvalidName
                            "participant_under_age_limit" -> ParticipantUnderAgeLimit
                            else -> Result.Error(result)
                        }
                    }

                    is ApiResult.ApiCallSuccess -> result.body.let { response ->
                        when {
                            // A successful call without a body is reported as Empty, not as an
                            // error.
                            response == null -> Empty()
                            else -> Success(response)
                        }
                    }
                }
            }
    }

    // Hook called with the status of a failed request
    open fun onStatus(status: String?) = Unit

    data class Params(
        val name: String,
        val personalNumber: String,
        val useLiveBankId: Boolean,
    )

    /**
     * These payload-free singletons let callers tell each known failure apart by type; each
     * matches one status string in run.
     */
    object PackageAlreadyActive : Error<ApiV2Response<SubscriptionDto>>()

    object CustomerNotRegistered : Error<ApiV2Response<SubscriptionDto>>()

    object ParticipantUnderAgeLimit : Error<ApiV2Response<SubscriptionDto>>()

    object InvalidName : Error<ApiV2Response<SubscriptionDto>>()

    object InvalidPersonalId : Error<ApiV2Response<SubscriptionDto>>()
}
