package unnamed

import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.Spending
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spending widget's total page: this month's spending per category of the card's account. */
@RunWith(RobolectricTestRunner::class)
class SpendingWidgetTotalPresenterTest {
    private lateinit var home: HomeBackend
    private lateinit var presenter: SpendingWidgetTotalPresenter
    private val page = Page()

    private class Page : SpendingWidgetView {
        var spending: Spending? = null
        var account: CardLinkedAccount? = null
        var retryShown = false
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showContent() {
            retryShown = true
        }
        override fun showSpending(spending: Spending, account: CardLinkedAccount?) {
            this.spending = spending
            this.account = account
        }
    }

    @Before
    fun setUp() {
        home = HomeBackend()
        val balanceRepository = BalanceRepository.Impl(home.api, home.session)
        presenter = SpendingWidgetTotalPresenter(GetCardLinkedAccountUseCase(home.api, balanceRepository, home.session),
            SpendingRepository.Default(home.api), balanceRepository)
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun theCardsAccountSpendingIsShownPerCategory() {
        // Signing the card contract orders a card that pays from the regular account.
        runBlocking { home.api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        presenter.subscribe(page)
        presenter.refresh(true, true)
        HomeBackend.await { page.spending != null }
        assertEquals(BackendStandIn.ACCOUNT_ID, page.account!!.accountId)
        // The stand-in's card purchases: restaurants 620, groceries 459, transport 97 SEK, largest first.
        val categories = page.spending!!.categories!!
        assertEquals(listOf("restaurants", "groceries", "transport"), categories.map { it.category })
        assertEquals(listOf(62_000L, 45_900L, 9_700L), categories.map { it.totalAmount.number })
        assertEquals(listOf(53, 39, 8), categories.map { it.percentage })
        assertEquals(117_600L, page.spending!!.amountSpentCurrentMonth.number)
    }

    @Test
    fun withoutACardThereIsNoAccountAndTheRetryIsShown() {
        presenter.subscribe(page)
        presenter.refresh(true, true)
        HomeBackend.await { page.retryShown }
        assertTrue(page.spending == null)
    }
}
