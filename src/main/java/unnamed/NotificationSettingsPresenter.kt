/*
 * Shows and changes the user's newsletter subscription. onData binds the view and shows the
 * session's stored flag. changeNewsletterSubscription calls the API off the main thread, then
 * either shows the new flag or restores the stored one. unsubscribe drops the view so later
 * results are ignored.
 */
package unnamed

import com.calmelio.android.api.Api
import com.calmelio.android.api.entities.NewsLetterRequest
import com.calmelio.android.api.model.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationSettingsPresenter(
    private val api: Api,
    private val session: Session,
    private val analytics: Analytics
) {

    private var view: NotificationSettingsView? = null

    /**
     * The launch is not tied to the view's lifecycle, so a result that arrives after unsubscribe
     * only skips the null view.
     */
    fun changeNewsletterSubscription(subscribed: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            if (updateNewsletter(subscribed) is Result.Success) {
                analytics.track(AnalyticsEvent("newsletter_changed", mutableMapOf<String, Any>("ucid" to session.ucid, "subscribed" to subscribed), 0, null))
                view?.setNewsletter(subscribed)
            } else {
                view?.setNewsletter(session.customer.newsletter)
            }
        }
    }

    fun onData(view: NotificationSettingsView) {
        this.view = view
        view.setNewsletter(session.customer.newsletter)
    }

    /**
     * The session flag is updated only after the API call succeeds, so on failure the caller can
     * restore the previous value.
     */
    private suspend fun updateNewsletter(newsletter: Boolean): Result<Unit> = withContext(Dispatchers.IO) {
        when (val result = api.updateNewsletter(NewsLetterRequest(newsletter)).await()) {
            is ApiResult.ApiCallSuccess -> {
                session.customer.newsletter = newsletter
                Result.Success(Unit)
            }
            else -> Result.error(result.error)
        }
    }

    fun unsubscribe() {
        view = null
    }
}
