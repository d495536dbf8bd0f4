package unnamed

import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Paying back a part payment's due invoice from the invoices-to-pay screen. */
@RunWith(RobolectricTestRunner::class)
class CreditInvoicesToPayPresenterTest {
    private val c = CreditStandIn()
    private val view = Screen()

    private class Screen : CreditInvoicesToPayView {
        var invoices: List<CreditInvoice2>? = null
        // Holds credit id, invoice number and payback amount from confirmPayment.
        var confirm: kotlin.Triple<String, String, Amount>? = null
        var paid = false
        var dialled: String? = null
        override fun showInvoices(items: List<CreditInvoice2>) {
            invoices = items
        }
        override fun showTopUpSuggestion(paybackAmount: Amount, missingAmount: Amount) {}
        override fun dialPhone(phone: String) {
            dialled = phone
        }
        override fun showPdf(file: File) {}
        override fun close() {}
        override fun showProgress() {
            invoices = null
        }
        override fun hideProgress() {}
        override fun confirmPayment(creditId: String, invoiceNumber: String, paybackAmount: Amount) {
            confirm = kotlin.Triple(creditId, invoiceNumber, paybackAmount)
        }
        override fun showLoading(visible: Boolean) {}
        override fun showPaymentSuccess() {
            paid = true
        }
    }

    @After
    fun tearDown() = c.stop()

    @Test
    fun payingTheDueInvoiceLeavesTheNextOne() {
        runBlocking {
            c.repository.performUserCreditCheck()
            val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
            assertTrue(c.repository.convertTransaction(tx.id, 3) is Result.Success)
        }
        val presenter = CreditInvoicesToPayPresenter(c.repository, c.events, ApiErrorHandler(c.activity))
        presenter.attachView(view)
        c.backend.awaitMain { view.invoices != null }
        // single() also checks that exactly one invoice is listed.
        val due = view.invoices!!.single().invoice

        presenter.intentToPay(due.creditId, due.invoiceNumber)
        c.backend.awaitMain { view.confirm != null }
        // The amount asked for confirmation equals the invoice's amount.
        assertEquals(due.amount!!.number, view.confirm!!.third.number)

        presenter.performPayment(due.creditId, due.invoiceNumber)
        // The reload after payment clears the list through showProgress, so both flags together
        // mean payment and reload have finished.
        c.backend.awaitMain { view.paid && view.invoices != null }
        // Exactly one invoice is still listed, and it is a different one.
        assertNotEquals(due.invoiceNumber, view.invoices!!.single().invoice.invoiceNumber)
    }

    @Test
    fun contactOnAnInvoiceDialsItsCreditsSupportNumber() {
        runBlocking {
            c.repository.performUserCreditCheck()
            val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
            assertTrue(c.repository.convertTransaction(tx.id, 3) is Result.Success)
        }
        val presenter = CreditInvoicesToPayPresenter(c.repository, c.events, ApiErrorHandler(c.activity))
        presenter.attachView(view)
        c.backend.awaitMain { view.invoices != null }

        presenter.contactSupport(view.invoices!!.single().invoice.creditId)
        c.backend.awaitMain { view.dialled != null }
        assertEquals("+46812345678", view.dialled)
    }
}
