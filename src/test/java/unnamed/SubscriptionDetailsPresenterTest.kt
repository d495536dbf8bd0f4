/*
 * Checks SubscriptionDetailsPresenter on a family subscription through a SignedInStandIn. The test
 * creates a junior subscription with CreateJuniorSubscriptionUseCase, marks the "family" package
 * paid, and attaches the presenter to "family-sub-1". It waits for the parent model, then cancels
 * and waits for the status the view receives. analytics is kept so the test can check the tracked
 * unsubscribe event.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.calmelio.android.base.entities.SubscriptionParentModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The junior subscription screen: the paid family subscription with its parents, then cancelled. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailsPresenterTest {
    private val standIn = SignedInStandIn()
    private val storage = TestApi.storage()
    private val analytics = Analytics()
    private val presenter = SubscriptionDetailsPresenter(FamilyRepository.Default(standIn.api, storage, standIn.session),
        EventObserver(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) {},
        ApiErrorHandler(RuntimeEnvironment.getApplication()), analytics)
    /**
     * model and status are written only by the view callbacks below; the test waits until each one
     * is set.
     */
    private var model: SubscriptionParentModel? = null
    private var status: FamilySubscription? = null
    /**
     * Of all these callbacks, only showParentModel and showSubscriptionStatus record anything.
     */
    private val view = object : SubscriptionDetailsView {
        override fun showLoading() {}
        override fun hideProgress() {}
        override fun setLoading(isLoading: Boolean) {}
        override fun showParentModel(model: SubscriptionParentModel) { this@SubscriptionDetailsPresenterTest.model = model }
        override fun showSubscription(subscription: FamilySubscription?) {}
        override fun showSubscriptionStatus(subscription: FamilySubscription) { status = subscription }
        override fun onParentDeleted(fullName: String) {}
        override fun onSelfDeleted() {}
        override fun onInvitationDeleted() {}
        override fun close() {}
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        storage.close()
        standIn.stop()
    }

    @Test
    fun showsTheSubscriptionWithItsParentsThenCancelsIt() {
        // run returns a Result; anything but Success fails the next line.
        val created = runBlocking { CreateJuniorSubscriptionUseCase(standIn.api, storage).run(SubscribeToPlanUseCase.Params("junior_monthly")) }
        assertTrue(created is Result.Success)
        // Without this, the subscription would not be paid, and the state checked below would not
        // be "active".
        standIn.backend.markPaidForTest("family")

        // The presenter loads subscription "family-sub-1"; the wait below ends once the parent
        // model is shown.
        presenter.attach(view, "family-sub-1")
        standIn.awaitMain { model != null }
        assertEquals("active", model!!.subscription?.state)
        assertTrue(model!!.isSubscriptionOwner)

        presenter.cancelSubscription()
        standIn.awaitMain { status != null }
        // Cancelling leaves the subscription at "termination_pending", not gone.
        assertEquals("termination_pending", status!!.state)
        // Matches on the category name alone, so it passes if any tracked event has that category.
        assertTrue(analytics.trackedEvents.any { it.first == AnalyticsCategory.UNSUBSCRIBE.name })
    }
}
