/*
 * Runs SpendingWidgetTotalPresenter against HomeBackend. It is wired with one
 * BalanceRepository.Impl, shared by the presenter and its GetCardLinkedAccountUseCase, and with a
 * SpendingRepository.Default. Page records what the presenter asks the view to do, and each test
 * waits on Page's fields through HomeBackend.await. The first test runs on the backend exactly as
 * it starts. The second completes the Svea signing first, then swaps in a repository that can be
 * switched to fail, to see what the presenter shows after a failed reload.
 */
package unnamed

import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.backend.BackendStandIn
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.Spending
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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

    /**
     * Keeps only the last call of each kind. showContent sets retryShown, which is what the first
     * test waits on.
     */
    private class Page : SpendingWidgetView {
        var spending: Spending? = null
        var account: CardLinkedAccount? = null
        var retryShown = false
        // Null until a progress call arrives, so a test can reset it and then wait for the next
        // hideProgress.
        var progress: Boolean? = null
        override fun showProgress() {
            progress = true
        }
        override fun hideProgress() {
            progress = false
        }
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
    fun withoutACardThereIsNoAccountAndTheRetryIsShown() {
        presenter.subscribe(page)
        presenter.refresh(true, true)
        HomeBackend.await { page.retryShown }
        assertTrue(page.spending == null)
    }

    /** A reload that fails after spending was shown hides the spinner and shows that spending again. */
    @Test
    fun aFailedReloadShowsTheLastSpendingAgain() {
        // Completes the Svea signing first, so that a spending loads and can later be expected
        // back.
        runBlocking { home.api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        val spendings = SpendingRepository.Default(home.api)
        var fail = false
        // Passes everything through to the real repository except getSpending, which returns
        // Result.Empty while fail is set.
        val repository = object : SpendingRepository by spendings {
            override suspend fun getSpending(accountId: String?): Result<Spending> =
                if (fail) Result.Empty() else spendings.getSpending(accountId)
        }
        val balanceRepository = BalanceRepository.Impl(home.api, home.session)
        // Replaces the presenter made in setUp, which was never subscribed; tearDown unsubscribes
        // this one.
        presenter = SpendingWidgetTotalPresenter(GetCardLinkedAccountUseCase(home.api, balanceRepository, home.session),
            repository, balanceRepository)
        presenter.subscribe(page)
        presenter.refresh(true, true)
        HomeBackend.await { page.spending != null }
        val shown = page.spending

        // Both fields are cleared, so the assertion below can pass only if the presenter shows the
        // spending again after the failure.
        page.spending = null
        page.progress = null
        fail = true
        presenter.refresh(true, true)
        // hideProgress marks the end of the failed reload. By then the earlier spending must have
        // been shown again as the same object, which assertSame checks by identity.
        HomeBackend.await { page.progress == false }
        assertSame(shown, page.spending)
    }
}
