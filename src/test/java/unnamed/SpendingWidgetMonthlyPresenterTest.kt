/*
 * Checks SpendingWidgetMonthlyPresenter's monthly page over HomeBackend's api. Page keeps the
 * category and insights it was last shown. setUp completes signing through the Api, subscribes,
 * refreshes, and waits for the first insights. The test then clears the insights, picks a
 * category, and waits for a fresh result.
 */
package unnamed

import com.calmelio.android.api.model.SveaCompleteSigningRequest
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.SpendingInsights
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spending widget's monthly page: the spending per month of the chosen category. */
@RunWith(RobolectricTestRunner::class)
class SpendingWidgetMonthlyPresenterTest {
    private lateinit var home: HomeBackend
    private lateinit var presenter: SpendingWidgetMonthlyPresenter
    private val page = Page()

    /**
     * Progress calls are ignored; the card-linked account passed in is not kept.
     */
    private class Page : SpendingWidgetView {
        var category: String? = null
        var insights: SpendingInsights? = null
        override fun showProgress() {}
        override fun hideProgress() {}
        override fun showSpendingInsights(category: String?, insights: SpendingInsights, account: CardLinkedAccount?) {
            this.category = category
            this.insights = insights
        }
    }

    @Before
    fun setUp() {
        home = HomeBackend()
        val balanceRepository = BalanceRepository.Impl(home.api, home.session)
        presenter = SpendingWidgetMonthlyPresenter(GetCardLinkedAccountUseCase(home.api, balanceRepository, home.session),
            SpendingRepository.Default(home.api), balanceRepository)
        // Completes signing before the presenter subscribes, so its first load runs after it.
        runBlocking { home.api.completeSveaSigning(SveaCompleteSigningRequest(true)).await() }
        presenter.subscribe(page)
        // Starts the first load; the wait below returns once its insights arrive.
        presenter.refresh(true, true)
        HomeBackend.await { page.insights != null }
    }

    @After
    fun tearDown() {
        presenter.unsubscribe()
        home.stop()
    }

    @Test
    fun allCategoriesThenOneCategoryPerMonth() {
        // All card purchases of this month: 1 176 SEK in one period.
        assertEquals(null, page.category)
        // One monthly entry, with a totalSpent number of 117_600.
        assertEquals(listOf(117_600L), page.insights!!.monthly.map { it.totalSpent.number })
        // Cleared so that the wait below returns only on a new callback, not on the one from
        // setUp.
        page.insights = null
        presenter.onPeriodChanged("groceries", null)
        HomeBackend.await { page.insights != null }
        assertEquals("groceries", page.category)
        assertEquals(1, page.insights!!.totalPeriods)
        assertEquals(listOf(45_900L), page.insights!!.monthly.map { it.totalSpent.number })
        // There is one period, so the average equals that month's total: 45_900 / 1 = 45_900.
        assertEquals(45_900L, page.insights!!.averageSpent.number)
    }
}
