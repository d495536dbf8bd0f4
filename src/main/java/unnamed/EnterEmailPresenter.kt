package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.EmailValidationRequest
import com.calmelio.android.api.entities.EmailValidationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks an email with the backend and, if the server marks it valid, stores it and emits an event
 * built from the stored phone data.
 */
class EnterEmailPresenter(
    private val store: PhoneStore,
    private val api: Api,
    private val eventObserver: PhoneEventObserver
) : EnterEmailPresenterContract {

    private var view: EnterEmailView? = null

    /**
     * Hands the event a callback for failures reported later, so the loading state is cleared and
     * the server status shown.
     */
    private val statusObserver: (ApiResponse.ApiCallError<*>) -> Unit = { result ->
        view?.setLoading(false)
        view?.showStatus(result.value.status)
    }

    override fun attachView(view: EnterEmailView) {
        this.view = view
    }

    override fun verifyEmail(email: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val emailResponse = validateEmail(email)
            when (emailResponse) {
                is Result.Success -> {
                    // Null or false both count as invalid; only an explicit true goes on.
                    if (emailResponse.value.isValid == true) {
                        // Must be stored before building the event, since the event reads the
                        // email back from the store.
                        store.setEmail(email)
                        val event = EmailEvents.create(
                            store.getPhoneNumber(),
                            store.getCountryCode(),
                            store.getVerificationCode(),
                            store.getEmail(), statusObserver)

                        eventObserver.onEvent(event)
                    } else {
                        view?.setLoading(false)
                        view?.showError()
                    }
                }
                else -> {
                    view?.setLoading(false)
                    view?.showError()
                }
            }
        }
    }

    /**
     * Runs the network call on the IO dispatcher; callers resume on Main.
     */
    private suspend fun validateEmail(email: String): Result<EmailValidationResponse> = withContext(Dispatchers.IO) {
        val response = api
            .validateEmail(EmailValidationRequest(email))
            .awaitApiResponse()
        if (response !is ApiResponse.ResultSuccess) {
            return@withContext Result.Failure.from(response.error())
        }
        // A successful call without a body counts as an empty result
        val body = response.value ?: return@withContext Result.Empty()
        Result.Success(body)
    }

    override fun unsubscribe() {
        view = null
    }

}
