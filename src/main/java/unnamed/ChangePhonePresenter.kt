/*
 * Checks a phone number with the API and, if it is valid, starts verification for it, reporting
 * the outcome to an attached ChangePhoneView. The work runs on the main dispatcher, and the two
 * network calls run in sequence on the IO dispatcher. Each outcome is mapped to
 * Result.Success(true) when verification started, Success(false) for an invalid number, Error for
 * a failed call, or Empty for a missing body. The number is saved to PhoneStore only after
 * verification starts successfully. After unsubscribe the view is null, so later callbacks become
 * no-ops.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PhoneValidationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ChangePhonePresenter(
    private val api: Api,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val phoneStore: PhoneStore
) {

    private var view: ChangePhoneView? = null

    fun attachView(view: ChangePhoneView) {
        this.view = view
    }

    fun unsubscribe() {
        this.view = null
    }

    fun validateNumber(phoneNumber: String) {
        view?.clearErrors()
        // View updates happen on the main dispatcher. The coroutine is not cancelled by
        // unsubscribe, but the null-safe view calls then do nothing.
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            // An Empty result only turns the loading state off and shows no message.
            when (val result = validatePhoneAndStartVerification(phoneNumber)) {
                is Result.Success<Boolean> -> {
                    view?.setLoading(false)
                    if (result.data) {
                        view?.onVerificationStarted()
                    } else {
                        view?.showInvalidPhone()
                    }
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    val error = result.error!!.body
                    // A 422 response with status "invalid_phone" is shown inline as an invalid
                    // number, while any other error is converted by errorHandler and sent to
                    // eventObserver.
                    if (error.code == 422 && "invalid_phone" == error.status) {
                        view?.showInvalidPhone()
                    } else {
                        eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                }
                else -> view?.setLoading(false)
            }
        }
    }

    private suspend fun validatePhoneAndStartVerification(phone: String): Result<Boolean> = withContext(Dispatchers.IO) {
        // First check is provided number correct one
        val phoneRequest = PhoneValidationRequest()
        phoneRequest.setPhone(phone)
        val validateResult = api.validatePhoneNumber(phoneRequest).await()
        when (validateResult) {
            is ApiResult.ApiCallSuccess -> {
                // A successful call with no body yields Empty rather than an error.
                val validationResponse = validateResult.body ?: return@withContext Result.Empty<Boolean>()
                // A null validity flag counts as invalid, the same as false.
                if (validationResponse.isValid() == true) {
                    // Continue with verification start
                    val verificationRequest = PhoneValidationRequest()
                    // Verification is started for the number returned by the validation response,
                    // not for the raw input string.
                    verificationRequest.setPhone(validationResponse.getPhone())
                    val verificationResponse = api.startPhoneNumberVerification(verificationRequest).await()
                    return@withContext when (verificationResponse) {
                        is ApiResult.ApiCallSuccess -> {
                            // The phone is saved only when verification actually started, and only
                            // if the response carried a number.
                            validationResponse.getPhone()?.let { phoneStore.save(it) }
                            Result.Success(true)
                        }
                        else -> Result.Error(verificationResponse.error)
                    }
                } else {
                    return@withContext Result.Success(false)
                }
            }
            else -> return@withContext Result.Error(validateResult.error)
        }
    }
}
