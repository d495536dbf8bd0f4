package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.NewsLetterRequest
import com.calmelio.android.api.model.Session
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationSettingsPresenter(
    private val api: Api,
    private val session: Session,
    private val analytics: Analytics
) : Subscriber {

    private var view: NotificationSettingsView? = null

    override fun changeNewsletterSubscription(subscribed: Boolean) {
        // The work runs in GlobalScope, so it is not cancelled by unsubscribe; view is
        // null-checked when the result arrives.
        GlobalScope.launch(b50.c()) {
            if (updateNewsletter(subscribed) is Result.Success) {
                analytics.trackNewsletterChange(session.ucid, subscribed)
                view?.setNewsletter(subscribed)
            } else {
                // On failure the switch is reset to the stored value, undoing the user's toggle.
                view?.setNewsletter(session.customer.newsletter)
            }
        }
    }

    override fun onData(view: NotificationSettingsView) {
        this.view = view
        view.setNewsletter(session.customer.newsletter)
    }

    private suspend fun updateNewsletter(newsletter: Boolean): Result<Unit> = withContext(b50.b()) {
        when (val result = api.updateNewsletter(NewsLetterRequest(newsletter)).await()) {
            is ApiResult.ApiCallSuccess -> {
                // The session is updated only after the API call succeeds, so it keeps the
                // server's state.
                session.customer.newsletter = newsletter
                Result.Success(Unit)
            }
            else -> Result.failure(result.error())
        }
    }

    override fun unsubscribe() {
        view = null
    }
}
