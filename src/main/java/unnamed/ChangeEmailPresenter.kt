/*
 * Changes the customer's email through the API and reports the outcome to a ChangeEmailView. A
 * view is set with attachView and cleared with unsubscribe. updateEmail launches on the main
 * dispatcher and calls updateProfileEmail, which makes the network call on Dispatchers.IO and
 * writes the new email into the session only after ApiCallSuccess. The view then gets loading,
 * success and close, or an error.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.EmailValidationRequest
import com.calmelio.android.api.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeEmailPresenter(private val api: Api, private val session: Session) {

    private var view: ChangeEmailView? = null

    fun updateEmail(email: String) {
        // Each view call is null-safe, so after unsubscribe the coroutine still finishes its
        // request and session update, but nothing is shown.
        GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            // Any result other than Success or Error matches neither branch and leaves the
            // loading indicator on.
            when (val result = updateProfileEmail(email)) {
                is Result.Success -> {
                    view?.showSuccess()
                    view?.close()
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    view?.showError(result.error)
                }
                else -> {}
            }
        }
    }

    fun attachView(view: ChangeEmailView) {
        this.view = view
    }

    fun unsubscribe() {
       view = null
    }

    suspend fun updateProfileEmail(email: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                when (val result = api.updateProfile(EmailValidationRequest(email)).await()) {
                    is ApiResult.ApiCallSuccess -> {
                        session.customer.email = email
                        Result.Success(Unit)
                    }
                    else -> Result.Error(result.error)
                }
            }
}
