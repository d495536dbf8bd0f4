/*
 * Declares the presenter and view contract of the junior subscription screen, plus the analytics
 * events of its cancel flow. The presenter is attached with a view and the subscription's server
 * id; each delete or cancel it is asked for comes back through a matching view callback.
 */
package unnamed

import com.calmelio.android.base.entities.SubscriptionParentModel

/** The junior subscription screen: the subscription, its parents, cancel and removal. */
interface SubscriptionDetailsContract {
    fun attach(view: SubscriptionDetailsView, subscriptionServerId: String)
    fun refreshData()
    fun trackScreen()
    fun deleteParent(fullName: String, parentId: String)
    fun deleteSelf(parentId: String)
    fun deleteInvitation(invitationId: String)
    fun cancelSubscription()
    fun unsubscribe()
}

interface SubscriptionDetailsView {
    fun showLoading()
    fun hideProgress()
    fun setLoading(isLoading: Boolean)
    fun showParentModel(model: SubscriptionParentModel)
    fun showSubscription(subscription: FamilySubscription?)
    fun showSubscriptionStatus(subscription: FamilySubscription)
    fun onParentDeleted(fullName: String)
    fun onSelfDeleted()
    fun onInvitationDeleted()
    fun close()
}

/** Analytics events of cancelling the junior subscription. */
object AnalyticsCategory {
    @JvmField
    val UNSUBSCRIBE = AnalyticsEvent("junior_unsubscribe", null, 2, null)

    @JvmField
    val UNSUBSCRIBED_SUCCESS = AnalyticsEvent("junior_unsubscribed_success", null, 2, null)

    @JvmField
    val UNSUBSCRIBED_ERROR = AnalyticsEvent("junior_unsubscribed_error", null, 2, null)
}
