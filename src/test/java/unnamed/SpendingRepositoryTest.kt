package unnamed

import com.calmelio.android.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The spending widget's data: this month's card spending per category, and per month. */
@RunWith(RobolectricTestRunner::class)
class SpendingRepositoryTest {
    private lateinit var home: HomeBackend
    private lateinit var repository: SpendingRepository

    @Before
    fun setUp() {
        home = HomeBackend()
        repository = SpendingRepository.Default(home.api)
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun spendingIsSummedPerCategoryLargestFirst() {
        // The stand-in's card purchases: groceries 459, transport 97, restaurants 620 SEK.
        val spending = (runBlocking { repository.getSpending(BackendStandIn.ACCOUNT_ID) } as Result.Success).data
        assertEquals(117_600L, spending.amountSpentCurrentMonth.number)
        assertEquals(listOf("restaurants", "groceries", "transport"), spending.categories!!.map { it.category })
        assertEquals(listOf(62_000L, 45_900L, 9_700L), spending.categories!!.map { it.totalAmount.number })
        assertEquals(listOf(53, 39, 8), spending.categories!!.map { it.percentage })
        HomeBackend.await { repository.getCategories().value != null }
        assertEquals(spending.categories, repository.getCategories().value)
    }

    @Test
    fun monthlySpendingOfOneCategory() {
        val insights = (runBlocking { repository.getSpendingInsights(BackendStandIn.ACCOUNT_ID, "groceries") } as Result.Success).data
        assertEquals(1, insights.totalPeriods)
        assertEquals(listOf(45_900L), insights.monthly.map { it.totalSpent.number })
        assertEquals(45_900L, insights.averageSpent.number)
    }
}
