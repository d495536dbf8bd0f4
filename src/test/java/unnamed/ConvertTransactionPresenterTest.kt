/*
 * Splits a convertible purchase into monthly payments through the presenter. The test first runs
 * the user's credit check and takes the first convertible transaction. The Screen view keeps only
 * the period options, the conversion response and a flag set when the presenter pops back. After
 * conversion, it checks the amount, the analytics event and the part payment now stored in the
 * local database.
 */
package unnamed

import com.calmelio.android.api.entities.ConvertTransactionResponse
import com.calmelio.android.api.entities.ParkedPaymentOption
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Splitting a purchase into monthly payments; the new part payment then has its first invoice. */
@RunWith(RobolectricTestRunner::class)
class ConvertTransactionPresenterTest {
    private val c = CreditStandIn()
    private val analytics = Analytics()
    private val view = Screen()

    private class Screen : ConvertTransactionView {
        var options: List<PeriodOption>? = null
        var converted: ConvertTransactionResponse? = null
        var done = false
        override fun setLoading(show: Boolean) {}
        override fun showTransaction(transaction: TransactionItem) {}
        // The preselected index is ignored; only the offered options are kept.
        override fun showPeriodOptions(radioOptions: List<PeriodOption>, selectedIndex: Int?) {
            options = radioOptions
        }
        override fun showPaymentOption(option: ParkedPaymentOption, periodOptionsCount: Int) {}
        override fun showConvertSuccess(convertTransactionResponse: ConvertTransactionResponse) {
            converted = convertTransactionResponse
        }
        override fun popToFragments() {
            done = true
        }
        override fun showGenericError() {}
        override fun showUnpaidInvoicesError() {}
        override fun showLoading() {}
        override fun showContent() {}
        override fun close() {}
    }

    @After
    fun tearDown() = c.stop()

    @Test
    fun aPurchaseSplitInSixMonthsGetsItsFirstInvoice() {
        val tx = runBlocking {
            // The conversion below depends on this check. CreditRepositoryTest shows that
            // converting without it is refused with credit_not_active.
            c.repository.performUserCreditCheck()
            (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
        }
        val presenter = ConvertTransactionPresenter(c.transactions, c.repository, c.events, ApiErrorHandler(c.activity), analytics)
        presenter.attach(view, tx.id)
        c.backend.awaitMain { view.options != null }
        // Index 1 of these options is 6 months, which matches the months=6 event and the six
        // installments checked below.
        assertEquals(listOf(3, 6, 12), view.options!!.map { it.months })

        // Selects the second option, 6 months.
        presenter.selectPaymentOption(1)
        presenter.convertToCredit()
        // popToFragments is the presenter's last step after a successful conversion, so done marks
        // the end.
        c.backend.awaitMain { view.done }
        presenter.unsubscribe()

        // The converted amount is the purchase amount without its sign.
        assertEquals(tx.billingAmount!!.absoluteValue.number, view.converted!!.amount.number)
        assertEquals("convert_to_credit" to mapOf<String, Any>("months" to 6), analytics.trackedEvents.single())
        // Picks the one stored credit with a non-empty id; single() fails if there are none or
        // several.
        val credit = c.storage.creditDao().getAllLive().single { it.id.isNotEmpty() }
        assertEquals(6, credit.installments)
        assertEquals(1, credit.invoicesInfo!!.invoices!!.size)
    }
}
