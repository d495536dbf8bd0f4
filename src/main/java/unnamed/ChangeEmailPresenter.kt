package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.EmailValidationRequest
import com.calmelio.android.api.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeEmailPresenter(private val api: Api, private val session: Session) : Presenter {

    private var view: ChangeEmailView? = null

    override fun updateEmail(email: String) {
        // GlobalScope is not tied to the view's lifecycle. The view is held as nullable and
        // cleared in unsubscribe, so updates after detaching are skipped instead of crashing.
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            // Any result other than Success or Failure matches neither branch and leaves the
            // loading indicator on.
            when (val result = updateProfileEmail(email)) {
                is Result.Success -> {
                    view?.onEmailUpdated()
                    view?.close()
                }
                is Result.Failure -> {
                    view?.setLoading(false)
                    view?.showError(result.error)
                }
            }
        }
    }

    override fun attachView(view: ChangeEmailView) {
        this.view = view
    }

    override fun unsubscribe() {
       view = null
    }

    suspend fun updateProfileEmail(email: String): Result<Unit> =
            withContext(Dispatchers.IO) {
                when (val result = api.updateProfile(EmailValidationRequest(email)).await()) {
                    is ApiResponse.ResultSuccess -> {
                        // The session email changes only after the server accepts the update,
                        // which keeps local state consistent with the server.
                        session.customer.email = email
                        Result.Success(Unit)
                    }
                    else -> Result.Failure(result.exception)
                }
            }
}
