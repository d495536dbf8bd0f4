/*
 * A view interface and its presenter contract for the family account screen. The presenter is
 * bound with a kid-flow flag; a pending kid's verification starts an authorization with an
 * auto-start token and an order reference and is completed with that order reference.
 */
package unnamed

import com.calmelio.android.base.model.SubscriptionInvitation

/** The family account screen, as its presenter drives it. */
interface FamilyAccountView {
    fun showLoading()
    fun hideLoading()
    fun showError()
    fun close()
    fun showInvitation(invitation: SubscriptionInvitation)
    fun showInvitationDetails()
    fun showNoSubscription()
    fun showTncUpdate()
    fun onPendingKidVerified()
    fun startAuthorization(autoStartToken: String, orderRef: String)
    fun showKidItems(kids: List<KidItem>, subscription: FamilySubscription?)
}

/** What the family account screen asks of its presenter. */
interface FamilyAccountContract {
    fun attachView(view: FamilyAccountView, isKidFlow: Boolean)
    fun refreshData()
    fun refreshByDeleteLocalData()
    fun acceptFamilyTnC()
    fun startVerifyingPendingKid(childUCID: String)
    fun completeVerifyingPendingKid(orderRef: String)
    fun unsubscribe()
}
