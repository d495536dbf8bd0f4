/*
 * Runs FamilyAccountPresenter against SignedInStandIn and records which view callbacks fire, in
 * order. On the first load, with no family yet, the view must get the pending invitation and then
 * finish loading. The test then marks the family plan paid and registers a kid in two steps
 * through the same repository. It then refreshes and waits until the kid is listed with an active
 * subscription. Each check first waits with awaitMain until the recorded state matches.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.base.model.SubscriptionInvitation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The family overview: no subscription yet, then a paid one with a registered kid. */
@RunWith(RobolectricTestRunner::class)
class FamilyAccountPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val family = FamilyRepository.Default(standIn.api, storage, standIn.session)
    private val presenter = FamilyAccountPresenter(family,
        EventObserver(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) {},
        ApiErrorHandler(RuntimeEnvironment.getApplication()))
    /**
     * Ordered record compared by the assertions; only the callbacks the test checks append to it.
     */
    private val calls = mutableListOf<String>()
    private var kids: List<KidItem> = emptyList()
    private val view = object : FamilyAccountView {
        override fun showLoading() {}
        override fun hideLoading() { calls += "loaded" }
        override fun showError() { calls += "error" }
        override fun close() {}
        override fun showInvitation(invitation: SubscriptionInvitation) { calls += "invitation" }
        override fun showInvitationDetails() {}
        override fun showNoSubscription() { calls += "no subscription" }
        override fun showTncUpdate() {}
        override fun onPendingKidVerified() {}
        override fun startAuthorization(autoStartToken: String, orderRef: String) {}
        // Keeps the latest kid list so the refresh wait can look for the newly registered kid.
        override fun showKidItems(kids: List<KidItem>, subscription: FamilySubscription?) { this@FamilyAccountPresenterTest.kids = kids }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    @Test
    fun showsTheFamilyWithItsKid() {
        presenter.attachView(view, false)
        // hideLoading appends "loaded", so this waits until the first load has finished.
        standIn.awaitMain { "loaded" in calls }
        // without a family of their own, the stand-in user's pending invitation to be a second parent shows
        assertEquals(listOf("invitation", "loaded"), calls)

        standIn.backend.markPaidForTest("family")
        runBlocking {
            // Registration takes two calls: the start returns an orderRef that must be passed to
            // the completion call.
            val started = family.startKidRegistration("201501012387") as Result.Success
            assertTrue(family.completeKidRegistration(started.data.orderRef) is Result.Success)
        }
        // Cleared so the later assertion sees only the callbacks caused by the refresh.
        calls.clear()
        presenter.refreshData()
        // The wait also requires the registered kid with a subscription, so the assertions below
        // read the refreshed list rather than an earlier one.
        standIn.awaitMain { "loaded" in calls && kids.any { it.kid.firstName == "Kim" && it.subscription != null } }
        assertEquals(listOf("loaded"), calls)
        assertEquals("active", kids.single { it.kid.firstName == "Kim" }.subscription?.state)
    }
}
