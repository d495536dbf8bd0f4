/*
 * Builds TransactionsPresenter over HomeBackend's session, api and storage with a DecimalFormat
 * that groups thousands and keeps two decimals, attaches an inline TransactionsView and checks
 * what arrives through showItems. The first test compares the rows with the backend's own
 * transactions for the regular account: the same ids, sorted newest first, behind a header or
 * banner. The second test attaches with no account at all and checks that progress ends on a list
 * without rows and without showEmpty being called.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.DecimalFormat

/** The regular account's transaction list, as the backend stand-in holds it. */
@RunWith(RobolectricTestRunner::class)
class TransactionsPresenterTest {
    private lateinit var home: HomeBackend
    private lateinit var presenter: TransactionsPresenter
    /**
     * Each showItems call replaces this list, so the tests see only the latest one.
     */
    private var shown: List<Any> = emptyList()

    @Before
    fun setUp() {
        home = HomeBackend()
        val balances = BalanceRepository.Impl(home.api, home.session)
        val transactions = TransactionRepository.DefaultTransactionRepository(home.session, home.api, home.storage, Analytics(),
            balances, FamilyRepository.Default(home.api, home.storage, home.session))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        presenter = TransactionsPresenter(activity, transactions, EventObserver(activity) {}, ApiErrorHandler(activity),
            DecimalFormat("#,##0.00"), home.session, BannerRepository.Default(home.api))
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun theListShowsTheBackendsTransactionsByDayNewestFirst() {
        val account = home.session.customer.getRegularAccount()
        presenter.attach(object : TransactionsView {
            override fun showItems(items: List<Any>) { shown = items }
            override fun showProgress() {}
            override fun hideProgress() {}
            override fun showEmpty() {}
        }, account)
        // Lists that hold no TransactionItem2 do not end the wait.
        HomeBackend.await { shown.any { it is TransactionItem2 } }

        val rows = shown.filterIsInstance<TransactionItem2>()
        val backend = (home.api.getTransactions(account!!.id).execute() as ApiResult.ApiCallSuccess).body!!.response!!.transactions!!
        // Compared as sets, so only membership is checked here; the order is checked separately
        // below.
        assertEquals(backend.map { it.id }.toSet(), rows.map { it.transaction.id }.toSet())
        // The list opens with a header or a banner, never with a transaction row.
        assertTrue(shown.first() is TxListHeaderFactory || shown.first() is BannerItem)
        val dates = rows.map { it.transaction.transactionDate!! }
        // Newest first: the dates must already be in descending order as shown.
        assertEquals(dates.sortedDescending(), dates)
        // Each formatted billing amount ends with the currency code.
        assertTrue(rows.all { it.amountBillingText.endsWith("SEK") })
    }

    @Test
    fun withoutAnAccountTheSpinnerEndsOnAnEmptyList() {
        var spinning: Boolean? = null
        var errorShown = false
        // Opened here: this test ends before the list query would open it, and closing it mid-open hangs.
        home.storage.openHelper.writableDatabase
        presenter.attach(object : TransactionsView {
            override fun showItems(items: List<Any>) { shown = items }
            override fun showProgress() { spinning = true }
            override fun hideProgress() { spinning = false }
            override fun showEmpty() { errorShown = true }
        }, null)
        // spinning becomes false only through hideProgress, so the wait ends when loading stops.
        HomeBackend.await { spinning == false }

        // With no account, showEmpty is never called; the result comes only through showItems,
        // with no transaction rows.
        assertFalse(errorShown)
        assertTrue(shown.none { it is TransactionItem2 })
    }
}
