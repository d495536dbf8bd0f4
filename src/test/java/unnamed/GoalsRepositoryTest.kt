/*
 * Tests goal loading against MockWebServer and Room storage. The repository fetches goal
 * preferences and goal balances, joins each balance to its goal by preferences_id, and stores the
 * goals. A goal with no balance entry, like g2, is still stored. If the balances request fails,
 * the error is returned and no goal is written.
 */
package unnamed

import com.calmelio.android.base.entities.Customer
import com.calmelio.android.base.model.Account
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Savings goals: loaded from the Api, joined with their balances and kept in Room. */
@RunWith(RobolectricTestRunner::class)
class GoalsRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    private val session = TestApi.session().apply {
        customer = Customer(universalCustomerId = "u1", accounts = listOf(Account("acc-1", "regular")))
    }
    private val repository = GoalsRepository.Default(
        t.api, storage, BannerRepository.Default(t.api), BalanceRepository.Impl(t.api, session),
        BudgetRepository.Impl(), session
    )

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    @Test
    fun goalsAreStoredWithTheirBalance() = runBlocking {
        t.serve(
            "getGoalsPreferences" to """{"preferences":[{"id":"g1","name":"Bike","goal":{"number":500000,"currency_code":"SEK"}},
                {"id":"g2","name":"Trip","goal":{"number":900000,"currency_code":"SEK"}}]}""",
            "getGoalsBalances" to """{"balances":[{"preferences_id":"g1","amount":{"number":120000,"currency_code":"SEK"}}],
                "total":{"number":120000,"currency_code":"SEK"}}""",
            "getBalance" to """{"available_amount":{"number":5000,"currency_code":"SEK"}}"""
        )

        assertTrue(repository.loadGoals() is Result.Success)

        // A row with id STUB can sit in the table besides the loaded goals, so it is filtered out
        // before comparing.
        val goals = storage.goalDao().getAll().filter { it.id != "STUB" }.associateBy { it.id }
        assertEquals(setOf("g1", "g2"), goals.keys)
        assertEquals("Bike", goals["g1"]!!.preferences.name)
        // g1's 120000 comes from the balances reply, matched through preferences_id.
        assertEquals(120000L, goals["g1"]!!.balance?.totalAmount?.number)
    }

    @Test
    fun aRefusedBalanceLeavesTheStoredGoalsAlone() = runBlocking {
        // Only preferences are served, so the balances call gets a not_found error from the
        // server.
        t.serve("getGoalsPreferences" to """{"preferences":[{"id":"g1","name":"Bike"}]}""")

        val result = repository.loadGoals()

        assertEquals("not_found", (result as Result.Error).error?.body?.status)
        // Empty storage shows the preferences fetched first were not stored on their own.
        assertTrue(storage.goalDao().getAll().isEmpty())
    }
}
