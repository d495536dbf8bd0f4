package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calmelio.android.base.model.SubscriptionInvitation

/**
 * Junior state shared by the family screens of one activity: the second-parent invitation the
 * family account found, whether a kid was verified, and requests to reload the junior data.
 */
class JuniorViewModel : ViewModel() {

    private var subscriptionInvitation: SubscriptionInvitation? = null
    /**
     * Starts false; consumeKidVerified resets it so an observer acts on one verification only
     * once.
     */
    private val kidVerified = ValueLiveData<Boolean>(false)
    /**
     * Starts false, and in this class only refresh sets it, always to true.
     */
    private val refreshRequested = ValueLiveData<Boolean>(false)

    fun setSubscriptionInvitation(invitation: SubscriptionInvitation) {
        subscriptionInvitation = invitation
    }

    /** Throws when no invitation was set: the invitation screen is opened only for one. */
    fun getInvitation(): SubscriptionInvitation = subscriptionInvitation!!

    /** The invitation was declined, so it is no longer pending. */
    fun markDeclined() {
        subscriptionInvitation = null
    }

    fun getKidVerified(): LiveData<Boolean> = kidVerified

    fun consumeKidVerified() {
        kidVerified.set(false)
    }

    fun getRefreshRequested(): LiveData<Boolean> = refreshRequested

    fun refresh() {
        refreshRequested.set(true)
    }
}
