/*
 * Drives a phone-number change screen. verifyCode first checks the one-time code against the phone
 * held in phoneStore, and if that passes it updates the customer's number. It then reports the
 * outcome to the attached view, to analytics and to the session. resendOtp restarts verification
 * for the same phone. Network calls run on Dispatchers.IO through withContext, and view updates
 * run in GlobalScope coroutines on Dispatchers.Main. setView attaches the view and unsubscribe
 * detaches it; a coroutine that finishes afterwards still updates the session and eventObserver
 * but skips every view call.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.CheckPhoneVerification
import com.calmelio.android.api.entities.PhoneValidationRequest
import com.calmelio.android.api.entities.UpdatePhoneNumberRequest
import com.calmelio.android.api.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Result.Error as Failure
import unnamed.Result.Success

internal class ChangePhoneVerificationPresenter(
  private val api: Api,
  private val eventObserver: EventObserver,
  private val errorHandler: ApiErrorHandler,
  private val phoneStore: PhoneStore,
  private val session: Session,
  private val analytics: Analytics
) {

  /**
   * Null until setView and again after unsubscribe, so every use goes through a safe call.
   */
  private var view: ChangePhoneVerificationView? = null

  fun verifyCode(code: String) {
    GlobalScope.launch(Dispatchers.Main) {
      view?.setLoading(true)
      // Success(true) means both calls passed, Success(false) means the code check failed, and
      // Failure means only the update call failed.
      when (val result = verifyOtpAndUpdatePhoneNumber(code)) {
        is Success -> {
          if (result.data) {
            // Keeps the in-memory session customer in step with the number that was just verified.
            session.customer.phone = phoneStore.phone()
            analytics.track(AnalyticsEvents.phoneNumberChanged)
            view?.showSuccessMessage()
            view?.onSuccess()
          } else {
            // Loading is switched off only here; the success and failure branches leave the screen
            // through onSuccess or close instead.
            view?.setLoading(false)
            view?.showInvalidCode()
          }
        }
        is Failure -> {
          view?.close()
          // The status string separates the duplicate-number case, which gets its own message,
          // from errors routed through errorHandler.
          if (result.error!!.body.status == "phone_number_already_exists") {
            view?.showPhoneAlreadyRegisteredError()
          } else {
            eventObserver.onEvent(errorHandler.toResult(result.error))
          }
        }
        else -> {}
      }
    }
  }

  fun resendOtp() {
    GlobalScope.launch(Dispatchers.Main) {
      // A successful restart shows nothing; only failures reach eventObserver.
      when (val result = restartPhoneVerification()) {
        is Failure -> {
          eventObserver.onEvent(errorHandler.toResult(result.error))
        }
        else -> {}
      }
    }
  }


  fun setView(view: ChangePhoneVerificationView) {
    this.view = view
  }

  private suspend fun restartPhoneVerification(): Result<Unit> = withContext(Dispatchers.IO) {
    val phoneRequest = PhoneValidationRequest().apply { phone = phoneStore.phone() }
    when (val result = api.startPhoneNumberVerification(phoneRequest).await()) {
      is ApiResult.ApiCallSuccess -> {
        Success(Unit)
      }
      is ApiResult.ApiCallError -> {
        Failure(result.error)
      }
    }
  }

  /**
   * Any failure of the check call is folded into Success(false) and treated as a wrong code, never
   * as an error. For example, a wrong OTP makes the check fail, this returns Success(false), and
   * the view shows invalid code.
   */
  private suspend fun verifyOtpAndUpdatePhoneNumber(otp: String): Result<Boolean> = withContext(Dispatchers.IO) {
    val phoneRequest = CheckPhoneVerification().apply {
      phone = phoneStore.phone()
      phoneOtp = otp
    }
    when (val result = api.checkPhoneNumberVerification(phoneRequest).await()) {
      is ApiResult.ApiCallSuccess -> {
        // The OTP is saved first and then read back from phoneStore, so the update request uses
        // the stored values.
        phoneStore.saveOtp(otp)
        val updateRequest = UpdatePhoneNumberRequest().apply {
          phoneNumber = phoneStore.phone()
          phoneOtp = phoneStore.otp()
        }
        when (val result2 = api.updateCustomerPhoneNumber(updateRequest).await()) {
          is ApiResult.ApiCallSuccess -> {
            Success(true)
          }
          is ApiResult.ApiCallError -> {
            Failure(result2.error)
          }
        }
      }
      is ApiResult.ApiCallError -> {
        Success(false)
      }
    }
  }

  fun unsubscribe() {
    view = null
  }
}
