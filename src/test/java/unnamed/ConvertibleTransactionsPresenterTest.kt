package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.CreditServiceLimits
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/** Choosing a purchase to split: card purchases listed under their dates, with the credit left. */
@RunWith(RobolectricTestRunner::class)
class ConvertibleTransactionsPresenterTest {
    private val c = CreditStandIn()

    @After
    fun tearDown() = c.stop()

    @Test
    fun purchasesAreListedByDateWithTheAvailableCredit() {
        var rows: List<ListItem2>? = null
        var available: Amount? = null
        val presenter = ConvertibleTransactionsPresenter(c.activity, c.transactions, c.events, ApiErrorHandler(c.activity), DecimalFormat("#,##0.00"), c.backend.session)
        presenter.attach(object : ConvertibleTransactionsView {
            override fun showError() {}
            override fun hideProgress() {}
            override fun showProgress() {}
            override fun showEmpty(userBlocked: Boolean, supportPhoneNumber: String?, limits: CreditServiceLimits) {}
            override fun showTransactions(accountType: String, items: List<ListItem2>, creditAmount: Amount?, limits: CreditServiceLimits) {
                rows = items
                available = creditAmount
            }
        })
        // rows stays null until showTransactions runs; the other callbacks leave it unset.
        c.backend.awaitMain { rows != null }

        assertTrue(rows!!.first() is TxListHeaderFactory)
        val purchases = rows!!.filterIsInstance<TransactionItem2>()
        assertTrue(purchases.isNotEmpty() && purchases.all { it.kind == "card" })
        assertEquals(1_000_000L, available!!.number)
        presenter.unsubscribe()
    }
}
