/*
 * Checks FlexOverviewPresenter against CreditStandIn through a recording screen. For an active
 * Flex, the test first runs an approved credit check through the repository, then attaches the
 * view. It waits for the rows, a header plus one invoice, and checks a 500000 maximum amount.
 * Selecting the invoice makes the presenter hand the screen a PDF file named after the invoice
 * number. Without the credit check, the presenter closes the screen and shows no overview.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.FlexOverview
import com.calmelio.android.base.entities.FlexServiceLimits
import com.calmelio.android.base.model.FlexKycData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The Flex overview: shown once Flex is active (an invoice opens as a PDF), closed while it is not. */
@RunWith(RobolectricTestRunner::class)
class FlexOverviewPresenterTest {
    private val c = CreditStandIn()
    private val flex = FlexRepository.Default(c.backend.api, c.storage, RuntimeEnvironment.getApplication().cacheDir)
    private val presenter = FlexOverviewPresenter(flex, c.events, ApiErrorHandler(c.activity), Analytics())
    private val view = Screen()

    /**
     * Each callback keeps its last argument or sets a flag, so the tests can wait on and assert
     * what the presenter pushed.
     */
    private class Screen : FlexOverviewView {
        var overview: FlexOverview? = null
        var rows: List<OverviewItem>? = null
        var file: File? = null
        var closed = false
        override fun showOverview(flexOverview: FlexOverview) {
            overview = flexOverview
        }
        override fun setInvoices(items: List<OverviewItem>) {
            rows = items
        }
        override fun showTerminationWarning(amount: Amount) {}
        override fun showAmortizationWarning(minAmount: Amount, recommendedAmount: Amount) {}
        override fun showServiceLimits(flexServiceLimits: FlexServiceLimits) {}
        override fun openFile(file: File) {
            this.file = file
        }
        override fun showLoading() {}
        override fun showContent() {}
        override fun close() {
            closed = true
        }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        c.stop()
    }

    @Test
    fun anActiveFlexShowsItsOverviewAndOpensAnInvoice() {
        // The approved credit check is what makes Flex active; it runs before attachView so the
        // first load already sees it.
        runBlocking { flex.checkFlexCredit(FlexKycData("employee", "25000", "6000", "4000", 1, 0, "tenancy", false, null)) }
        presenter.attachView(view)
        // Only the rows are waited for; the overview is read directly afterwards and must already
        // be set.
        c.backend.awaitMain { view.rows != null }
        assertEquals(500_000L, view.overview!!.maxAmount.number)
        // The header and the account's one invoice.
        assertEquals(2, view.rows!!.size)
        // Row 0 is the header, so index 1 is the invoice; the cast fails if that order changes.
        val invoice = (view.rows!![1] as FlexInvoiceWrapper).invoice.invoiceNumber

        presenter.onInvoiceSelected(invoice)
        c.backend.awaitMain { view.file != null }
        // The file name is the invoice number plus ".pdf", e.g. invoice 42 opens as 42.pdf.
        assertEquals("$invoice.pdf", view.file!!.name)
    }

    @Test
    fun withoutFlexTheOverviewCloses() {
        presenter.attachView(view)
        c.backend.awaitMain { view.closed }
        assertEquals(null, view.overview)
    }
}
