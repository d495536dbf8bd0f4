/*
 * Drives a phone verification screen. It checks a one-time code against the API, or resends a
 * code, for the phone number held in the ScreenRouter. Requests run on the IO dispatcher, and
 * results are handled on the main thread for the view set by attachView. After unsubscribe clears
 * the view, the null-safe calls drop the updates.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CheckPhoneVerification
import com.calmelio.android.api.entities.PhoneValidationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterPhoneVerificationPresenter @Inject constructor(
        private val store: ScreenRouter,
        private val api: Api,
        private val eventObserver: EventObserver,
        private val errorHandler: ApiErrorHandler
) : PhoneVerificationPresenter {


    private var view: PhoneVerificationView? = null

    override fun attachView(view: PhoneVerificationView) {
        this.view = view
    }

    override fun unsubscribe() {
        view = null
    }

    /**
     * Progress is hidden before the outcome is shown. verifyOtp gives Success(true) only when the
     * check call succeeds and Success(false) otherwise, and Success(false) shows the invalid-code
     * error.
     */
    override fun verifyCode(code: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress(true)
            val verifyOtp = verifyOtp(code)
            if (verifyOtp is Result.Success) {
                view?.showProgress(false)
                if (verifyOtp.data) {
                    view?.onCodeVerified()
                } else {
                    view?.showInvalidCodeError()
                }
            } else {
                view?.showProgress(false)
            }
        }
    }

    /**
     * Only failures are reported, mapped through the error handler and sent to the event observer;
     * a successful resend gives no view update.
     */
    override fun resendCode() {
        GlobalScope.launch(Dispatchers.Main) {
            val result = restartPhoneVerification()
            if (result is Result.Error) {
                eventObserver.onEvent(errorHandler.toResult(result.error))
            }
        }
    }


    private suspend fun verifyOtp(code: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val request = CheckPhoneVerification()
        request.phone = store.phoneNumber
        request.phoneOtp = code

        val response = api.checkPhoneNumberVerification(request).await()

        if (response is ApiResult.ApiCallSuccess) {
            // The code is saved to the store only after the API has accepted it, so the store
            // never holds a rejected code.
            store.saveCode(code)
            Result.Success(true)
        } else {
            Result.Success(false)
        }
    }


    private suspend fun restartPhoneVerification(): Result<Unit> = withContext(Dispatchers.IO) {
        val request = PhoneValidationRequest()
        request.phone = store.phoneNumber
        val response = api.startPhoneNumberVerification(request).await()

        if (response is ApiResult.ApiCallSuccess) {
            Result.Success(Unit)
        } else {
            Result.Error(response.error)
        }
    }
}
