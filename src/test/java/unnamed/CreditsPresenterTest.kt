/*
 * Attaching CreditsPresenter loads the stored credit state and shows either the empty state or a
 * list of items. With no credit, only the empty state appears. After a purchase is converted into
 * a 3-month part payment, the list is a total row, one credit row and the terms row, in that
 * order.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The credits screen: the stored credit state, shown as total, one row per credit and the terms link. */
@RunWith(RobolectricTestRunner::class)
class CreditsPresenterTest {
    private val c = CreditStandIn()
    private val view = Screen()

    private class Screen : CreditsView {
        var items: List<CreditsListItem>? = null
        var empty = false
        override fun showLoading() {}
        override fun showContent() {}
        override fun showError() {}
        // The retry date is ignored; only whether the empty state was shown matters.
        override fun showEmptyState(earliestRetryDate: Date?) {
            empty = true
        }
        override fun showItems(itemList: List<CreditsListItem>) {
            items = itemList
        }
    }

    @After
    fun tearDown() = c.stop()

    @Test
    fun withoutCreditsTheEmptyStateShows() {
        val presenter = CreditsPresenter(c.repository, c.events, ApiErrorHandler(c.activity))
        presenter.attachView(view)
        c.backend.awaitMain { view.empty }
        // Still null means showItems was never called alongside the empty state.
        assertEquals(null, view.items)
        presenter.unsubscribe()
    }

    @Test
    fun aPartPaymentIsListedUnderTheTotal() {
        runBlocking {
            // Credit check, then conversion. Both finish before the presenter attaches, so its
            // load already finds the credit.
            c.repository.performUserCreditCheck()
            val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
            assertTrue(c.repository.convertTransaction(tx.id, 3) is Result.Success)
        }
        val presenter = CreditsPresenter(c.repository, c.events, ApiErrorHandler(c.activity))
        presenter.attachView(view)
        c.backend.awaitMain { view.items != null }
        presenter.unsubscribe()

        val items = view.items!!
        assertEquals(listOf(TotalItem::class, CreditItem::class, TermsItem::class), items.map { it::class })
        // With a single credit, the total equals that credit's parked amount.
        assertEquals((items[1] as CreditItem).credit.amountParked, (items[0] as TotalItem).amount)
    }
}
