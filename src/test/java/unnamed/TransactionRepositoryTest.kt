/*
 * Feeds DefaultTransactionRepository scripted getTransactions and getBalance answers through
 * TestApi. It checks what syncAccountTransactions stores in the in-memory Room database and which
 * events it hands to Analytics.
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

/** The account's transaction list: fetched, stored in Room under a placeholder, and counted. */
@RunWith(RobolectricTestRunner::class)
class TransactionRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    private val account = Account("acc-1", "regular")
    private val session = TestApi.session().apply { customer = Customer(universalCustomerId = "u1", accounts = listOf(account)) }
    private val analytics = Analytics()
    private val repository = TransactionRepository.DefaultTransactionRepository(
        session, t.api, storage, analytics, BalanceRepository.Impl(t.api, session), FamilyRepository.Default(t.api, storage, session)
    )

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    /**
     * Builds one transaction's JSON, with ore as the signed billing amount in öre. Positive values
     * are money in and negative values money out, so tx("t3", -4500) is a spend of 45 SEK.
     */
    private fun tx(id: String, ore: Long, status: String = "completed") =
        """{"id":"$id","type":"card","status":"$status","billing_amount":{"number":$ore,"currency_code":"SEK"}}"""

    @Test
    fun transactionsAreStoredAndIncomeAndSpendingIsTracked() = runBlocking {
        t.serve(
            "getTransactions" to """{"response":{"transactions":[${tx("t1", 2500000)},${tx("t2", 100000)},
                ${tx("t3", -4500)},${tx("t4", -12000)},${tx("t5", -700, "declined")}]}}""",
            "getBalance" to """{"available_amount":{"number":2583300,"currency_code":"SEK"}}"""
        )

        assertTrue(repository.syncAccountTransactions(account) is Result.Success)

        val stored = storage.ownTransactionDao().getTransactions("acc-1").map { it.id }
        // Besides the five served ids, the stored list holds acc-1_STUB, an entry named after the
        // account id, so the set has six members. The declined t5 is kept as well.
        assertEquals(setOf("acc-1_STUB", "t1", "t2", "t3", "t4", "t5"), stored.toSet())
        assertEquals(listOf("income_and_spending"), analytics.trackedEvents.map { it.first })
    }

    @Test
    fun oneIncomeAndOneSpendAreNotEnough() = runBlocking {
        // This answer has one income and one spend, against two incomes and three spends (one
        // declined) in the first test, and no event may be tracked.
        t.serve("getTransactions" to """{"response":{"transactions":[${tx("t1", 100)},${tx("t2", -100)}]}}""")

        repository.syncAccountTransactions(account)

        assertTrue(analytics.trackedEvents.isEmpty())
    }
}
