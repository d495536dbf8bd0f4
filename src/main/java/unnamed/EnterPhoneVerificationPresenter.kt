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
        private val eventObserver: OnboardingEventObserver,
        private val errorHandler: ApiErrorHandler
) : EnterPhoneVerificationContract {


    /**
     * Cleared by unsubscribe. Results arriving after that are dropped by the null-safe calls.
     */
    private var view: EnterPhoneVerificationView? = null

    override fun attachView(view: EnterPhoneVerificationView) {
        this.view = view
    }

    override fun unsubscribe() {
        view = null
    }

    /**
     * The loader is turned off on both branches. Any non-success response is reported as an
     * invalid code, not as an error.
     */
    override fun verifyCode(code: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            val verifyOtp = verifyOtp(code)
            if (verifyOtp is Result.Success) {
                view?.setLoading(false)
                if (verifyOtp.data) {
                    view?.onCodeVerified()
                } else {
                    view?.onCodeInvalid()
                }
            } else {
                view?.setLoading(false)
            }
        }
    }

    /**
     * Only failures are surfaced, through the error handler. Success shows nothing.
     */
    override fun resendOtp() {
        GlobalScope.launch(Dispatchers.Main) {
            val result = restartPhoneVerification()
            if (result is Result.Failure) {
                eventObserver.post(errorHandler.toResult(result.error))
            }
        }
    }


    /**
     * The code is saved to the store only after the server accepts it. The phone number comes from
     * the store, not from the view.
     */
    private suspend fun verifyOtp(code: String): Result<Boolean> = withContext(Dispatchers.IO) {
        val request = CheckPhoneVerification()
        request.phone = store.phone
        request.phoneOtp = code

        val response = api.checkPhoneNumberVerification(request).await()

        if (response is ApiCallSuccess) {
            store.saveCode(code)
            Result.Success(true)
        } else {
            Result.Success(false)
        }
    }


    private suspend fun restartPhoneVerification(): Result<Unit> = withContext(Dispatchers.IO) {
        val request = PhoneValidationRequest()
        request.phone = store.phone
        val response = api.startPhoneNumberVerification(request).await()

        if (response is ApiCallSuccess) {
            Result.Success(Unit)
        } else {
            Result.failure(response.error)
        }
    }
}
