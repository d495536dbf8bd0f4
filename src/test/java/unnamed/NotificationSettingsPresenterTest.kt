/*
 * Checks NotificationSettingsPresenter's newsletter change against a signed-in SignedInStandIn.
 * The view records every value it is shown. The test flips the customer's current choice, then
 * checks that the new value reached the view, the session, the backend profile and analytics.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The newsletter opt-in, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsPresenterTest {
    /**
     * JUnit makes a new instance for each test, so each test signs in afresh.
     */
    private val standIn = SignedInStandIn()
    private val analytics = Analytics()
    private val presenter = NotificationSettingsPresenter(standIn.api, standIn.session, analytics)
    private val shown = mutableListOf<Boolean>()

    @After
    fun tearDown() {
        presenter.unsubscribe()
        standIn.stop()
    }

    @Test
    fun subscribesToTheNewsletter() {
        presenter.onData(object : NotificationSettingsView {
            override fun setNewsletter(subscribed: Boolean) { shown += subscribed }
        })
        // The flip is relative to the current value, so the test works whichever way the account
        // starts.
        presenter.changeNewsletterSubscription(!standIn.session.customer.newsletter)
        // Two values are expected: the one onData shows and the one after the change.
        standIn.awaitMain { shown.size == 2 }

        val wanted = !shown[0]
        assertEquals(wanted, shown[1])
        assertEquals(wanted, standIn.session.customer.newsletter)
        assertEquals(wanted, (runBlocking { standIn.api.getCustomerProfile().await() } as ApiResult.ApiCallSuccess).body!!.newsletter)
        // single() fails unless exactly one event was tracked.
        assertEquals(mapOf("ucid" to standIn.session.ucid, "subscribed" to wanted), analytics.trackedEvents.single().second)
    }
}
