/*
 * Checks an email address with the backend and, if it is valid, saves it and publishes an email
 * event. The event carries the stored phone number, receive value, verification code and email.
 * The view must be attached with attachView before verifyEmail can update it. unsubscribe drops
 * the view, so later results update nothing.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.EmailValidationRequest
import com.calmelio.android.api.entities.EmailValidationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterEmailPresenter(
    private val store: ScreenRouter,
    private val api: Api,
    private val eventObserver: EventObserver
) : EnterEmailPresenterContract {

    private var view: EnterEmailView? = null

    /**
     * Passed inside the event so a later failure can end the loading state and show an error
     * chosen by the response's status code.
     */
    private val statusObserver: (ApiResult.ApiCallError<*>) -> Unit = { result ->
        view?.setLoading(false)
        view?.showErrorForCode(result.body.status)
    }

    override fun attachView(view: EnterEmailView) {
        this.view = view
    }

    override fun verifyEmail(email: String) {
        // The coroutine runs on Main so that view calls happen on the UI thread, and only the
        // network check moves to IO.
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val emailResponse = validateEmail(email)
            when (emailResponse) {
                is Result.Success -> {
                    // A null isValid counts as invalid, so only an explicit true continues.
                    if (emailResponse.data.isValid == true) {
                        // The email is stored first because the event below reads it back through
                        // store.getEmail().
                        store.setEmail(email)
                        val event = EmailEvents.create(
                            store.getPhoneNumber(),
                            store.getReceive(),
                            store.getVerificationCode(),
                            store.getEmail(), statusObserver)

                        eventObserver.onEvent(event)
                    } else {
                        view?.setLoading(false)
                        view?.showInvalidEmailError()
                    }
                }
                else -> {
                    view?.setLoading(false)
                    view?.showInvalidEmailError()
                }
            }
        }
    }

    /**
     * Moves the network call onto IO and maps the outcome: a failed call gives Error, a null body
     * gives Empty, and a body gives Success.
     */
    private suspend fun validateEmail(email: String): Result<EmailValidationResponse> = withContext(Dispatchers.IO) {
        val response = api
            .validateEmail(EmailValidationRequest(email))
            .await()
        if (response !is ApiResult.ApiCallSuccess) {
            return@withContext Result.Error(response.error)
        }
        // A successful call without a body counts as an empty result
        val body = response.body ?: return@withContext Result.Empty()
        Result.Success(body)
    }

    /**
     * Only the view reference is cleared; a verifyEmail coroutine still running continues but can
     * no longer touch the view.
     */
    override fun unsubscribe() {
        view = null
    }

}
