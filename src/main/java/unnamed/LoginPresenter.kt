/*
 * Holds a view and locale between attach and unsubscribe. On refreshLoginStatus it fetches the
 * login status on the IO dispatcher, turning an ApiCallSuccess into Result.Success and anything
 * else into Result.Error. Back on the main thread, it then shows or hides the view's error banner.
 * attach must run before refreshLoginStatus, because locale is lateinit and reading it earlier
 * throws. An error result changes nothing on screen.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.LoginStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Login screen presenter.
 */
class LoginPresenter(private val api: Api) : LoginContract {

    private var view: LoginView? = null
    private lateinit var locale: String

    override fun unsubscribe() {
        view = null
    }

    override fun attach(view: LoginView, locale: String) {
        this.view = view
        this.locale = locale
    }

    override fun refreshLoginStatus() {
        // The coroutine is not tied to the view's lifetime; if unsubscribe runs before it
        // finishes, the view?. calls below do nothing.
        GlobalScope.launch(Dispatchers.Main) {
            val loginStatusRequest = fetchLoginStatus(locale)
            handleLoginStatus(loginStatusRequest)
        }
    }

    private suspend fun fetchLoginStatus(locale: String): Result<LoginStatusResponse?> =
        withContext(Dispatchers.IO) {
            when (val result = api.getLoginStatus(locale).await()) {
                is ApiResult.ApiCallSuccess -> Result.Success(result.body)
                else -> Result.Error(result.error)
            }
        }

    private fun handleLoginStatus(loginStatus: Result<LoginStatusResponse?>?) =
        when (loginStatus) {
            is Result.Success -> {
                val data = loginStatus.data
                // A message is shown only when displayMessage is exactly true; false, null or
                // missing data hides the banner.
                if (data != null && data.displayMessage == true) {
                    view?.showError(data.message)
                } else {
                    view?.hideError()
                }
            }
            else -> {
            }
        }
}
