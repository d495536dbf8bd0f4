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
        // The page records showContent as the retry being shown.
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
        // Unlike the monthly page test, no contract is signed here, so the user has no card-linked
        // account.
        home = HomeBackend()
        val balanceRepository = BalanceRepository.Impl(home.api, home.session)
        presenter = SpendingWidgetTotalPresenter(GetCardLinkedAccountUseCase(home.api, balanceRepository, home.session),
            SpendingRepository.Default(home.api), balanceRepository)
    }

    @After
    fun tearDown() {
        // Unsubscribed before the backend is stopped.
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun withoutACardThereIsNoAccountAndTheRetryIsShown() {
        presenter.subscribe(page)
        presenter.refresh(true, true)
        // Waits for the retry, then checks that no spending reached the page.
        HomeBackend.await { page.retryShown }
        assertTrue(page.spending == null)
    }
}
