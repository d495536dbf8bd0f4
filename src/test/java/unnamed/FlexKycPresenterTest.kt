/*
 * Sends KYC answers through FlexKycPresenter, backed by CreditStandIn, and records what the screen
 * is told. With a monthly income of 25000, the credit check grants 5000. The screen then gets the
 * activated dialog with that amount and is hidden, and exactly one analytics event carries the
 * amount as a string. With an income of 5000, the income-declined dialog shows and no amount is
 * granted.
 */
package unnamed

import com.calmelio.android.base.model.FlexKycData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** Flex: the KYC answers go to the credit check, which grants an overdraft or turns down a low income. */
@RunWith(RobolectricTestRunner::class)
class FlexKycPresenterTest {
    private val c = CreditStandIn()
    private val analytics = Analytics()
    private val view = Screen()
    private val presenter = FlexKycPresenter(c.activity, FlexRepository.Default(c.backend.api, c.storage, RuntimeEnvironment.getApplication().cacheDir),
        c.events, ApiErrorHandler(c.activity), analytics).apply { attachView(view) }

    private class Screen : FlexKycView {
        var granted: BigDecimal? = null
        var incomeDeclined = false
        var hidden = false
        override fun setFormEnabled(enable: Boolean) {}
        override fun onScreenHidden() {
            hidden = true
        }
        override fun showActivatedDialog(flexCredit: BigDecimal?) {
            granted = flexCredit
        }
        override fun showDeclinedDialog() {}
        override fun showIncomeDeclinedDialog() {
            incomeDeclined = true
        }
    }

    @After
    fun tearDown() = c.stop()

    /**
     * Only the income differs between the tests; the remaining answers are fixed, so the income
     * alone decides the outcome here.
     */
    private fun answers(income: String) = FlexKycData("employee", income, "6000", "4000", 1, 0, "tenancy", false, null)

    @Test
    fun anEmployedApplicantGetsTheOverdraft() {
        presenter.submitKycData(answers("25000"))
        c.backend.awaitMain { view.granted != null }
        // BigDecimal.compareTo ignores scale, so 5000 and 5000.00 both match, which equals would
        // not.
        assertEquals(0, BigDecimal(5000).compareTo(view.granted))
        assertTrue(view.hidden)
        assertEquals("flex_credit_approved" to mapOf("amount" to "5000"), analytics.trackedEvents.single())
    }

    @Test
    fun aLowIncomeIsTurnedDown() {
        presenter.submitKycData(answers("5000"))
        c.backend.awaitMain { view.incomeDeclined }
        assertEquals(null, view.granted)
    }
}
