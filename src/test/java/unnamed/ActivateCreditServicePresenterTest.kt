/*
 * Runs the credit-service activation presenter against the backend and API objects from
 * CreditStandIn, with a view that records only the limits and the granted credit. Attaching the
 * view loads the limits. performCreditCheck then activates the service, and exactly one analytics
 * event records the amount. The test waits on the backend before each assertion.
 */
package unnamed

import com.calmelio.android.base.entities.CreditServiceLimits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Activating the credit service: the limits show, and the credit check grants a credit limit. */
@RunWith(RobolectricTestRunner::class)
class ActivateCreditServicePresenterTest {
    private val c = CreditStandIn()
    private val analytics = Analytics()
    private val view = Screen()

    /**
     * Every other callback of the view interface is left empty. The test only checks the limits
     * shown and the credit granted.
     */
    private class Screen : ActivateCreditServiceView {
        var limits: CreditServiceLimits? = null
        var activated: BigDecimal? = null
        override fun showLoading(show: Boolean) {}
        override fun showContent() {}
        override fun showProgress() {}
        override fun showLimits(creditServiceLimits: CreditServiceLimits) {
            limits = creditServiceLimits
        }
        override fun showCreditDeclined() {}
        override fun showCreditActivated(availableCredit: BigDecimal?) {
            activated = availableCredit
        }
        override fun showInactiveUserBlocked() {}
        override fun close() {}
    }

    @After
    fun tearDown() = c.stop()

    @Test
    fun creditCheckActivatesTheServiceWithItsLimit() {
        val presenter = ActivateCreditServicePresenter(c.activity, c.repository, c.events, ApiErrorHandler(c.activity), analytics)
        presenter.attachView(view)
        // Attaching starts loading the limits. The test waits in awaitMain until they have been
        // recorded.
        c.backend.awaitMain { view.limits != null }

        presenter.performCreditCheck()
        c.backend.awaitMain { view.activated != null }

        // compareTo is used because BigDecimal.equals also compares scale, so 10000 and 10000.00
        // would not be equal under it.
        assertEquals(0, BigDecimal(10000).compareTo(view.activated))
        // single() fails unless exactly one event was tracked, so a repeat or extra event breaks
        // the test.
        assertEquals("credit_check" to mapOf("amount" to "10000"), analytics.trackedEvents.single())
    }
}
