/*
 * Checks a phone number with the API and, when it is valid, starts its verification, showing
 * loading and result states on the attached view. validateNumber launches on the main dispatcher
 * and calls validatePhoneAndStartVerification, which makes both API calls in turn on the IO
 * dispatcher. That helper returns Success(true) once verification has started and the phone is
 * saved in the router, Success(false) for a rejected number, Empty when validation succeeds with
 * no body, and Error for either failed call.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.PhoneValidationRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterPhoneNumberPresenter(
    private val store: ScreenRouter,
    private val api: Api,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : EnterPhoneContract {

    private var view: EnterPhoneView? = null

    override fun validateNumber(phoneNumber: String) {
        // Clears any earlier message before the new request so it does not stay up during loading.
        view?.clearError()
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            when (val result = validatePhoneAndStartVerification(phoneNumber)) {
                is Result.Success -> if (result.data) {
                    view?.setLoading(false)
                    view?.showVerification()
                } else {
                    view?.setLoading(false)
                    view?.showInvalidPhone()
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    // Only a 422 whose body status is "invalid_phone" counts as an invalid number;
                    // every other error, including a null one, goes to the error handler.
                    if (result.error?.body?.code == 422 && "invalid_phone" == result.error?.body?.status) {
                        view?.showInvalidPhone()
                    } else {
                        eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                }
                else -> view?.setLoading(false)
            }
        }
    }

    override fun attach(view: EnterPhoneView) {
        this.view = view
    }

    suspend fun validatePhoneAndStartVerification(phone: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val request = PhoneValidationRequest()
        request.phone = phone

        val validation = api.validatePhoneNumber(request).await()
        if (validation is ApiResult.ApiCallSuccess) {

            val response = validation.body ?: return@withContext Result.Empty<Boolean>()

            // A null isValid counts as invalid here, the same as false.
            if (response.isValid != true) {
                return@withContext Result.Success(false)
            }

            val request1 = PhoneValidationRequest().apply {
                // Verification and saving use the phone from the validation response, not the raw
                // input.
                this.phone = response.phone
            }

            val verification = api.startPhoneNumberVerification(request1).await()
            when (verification) {
                is ApiResult.ApiCallSuccess -> {
                    // If the response has no phone, nothing is saved but the result is still
                    // Success(true).
                    response.phone?.let {
                        store.savePhone(it)
                    }
                    return@withContext Result.Success(true)
                }
                else -> return@withContext Result.Error<Boolean>(verification.error)
            }
        } else {
            return@withContext Result.Error<Boolean>(validation.error)
        }
    }

    override fun unsubscribe() {
        this.view = null
    }
}
