/*
 * Runs BalanceRepository.Impl against TestApi's MockWebServer, with a customer holding acc-1
 * (regular) and acc-2 (duo). refreshBalance asks getBalance once per account in list order, and
 * the queued responses answer in that order. The list is published to observeBalances, read after
 * the main looper runs. findTypedBalance looks up an account id in a balance list and types it.
 */
package unnamed

import com.calmelio.android.base.entities.BalanceType
import com.calmelio.android.base.entities.Customer
import com.calmelio.android.base.model.Account
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BalanceRepositoryTest {
    private val t = TestApi()
    private val session = TestApi.session().apply {
        customer = Customer(accounts = listOf(Account("acc-1", "regular"), Account("acc-2", "duo")))
    }
    private val repository = BalanceRepository.Impl(t.api, session)

    @After
    fun tearDown() = t.close()

    /**
     * Puts the same number into both available and current amount.
     */
    private fun balance(ore: Long) = MockResponse().setBody(
        """{"available_amount":{"number":$ore,"currency_code":"SEK"},"current_amount":{"number":$ore,"currency_code":"SEK"}}""")

    @Test
    fun refreshLoadsEveryAccountAndTypesSoloAndDuo() = runBlocking {
        t.server.enqueue(balance(125000))
        t.server.enqueue(balance(500))

        assertTrue(repository.refreshBalance() is Result.Success)
        // The balances are published through the main looper, so it is idled before
        // observeBalances is read.
        ShadowLooper.idleMainLooper()

        assertEquals("/api/getBalance?accountId=acc-1", t.server.takeRequest().path)
        assertEquals("/api/getBalance?accountId=acc-2", t.server.takeRequest().path)
        val balances = repository.observeBalances().value!!
        assertEquals(125000L, balances[0].amount?.number)
        // acc-1 is SOLO here but REGULAR at 272 with only its own balance (take(1)). The type
        // depends on the whole list, here on a duo balance beside it.
        assertEquals(BalanceType.SOLO, BalanceRepository.findTypedBalance(balances, "acc-1")?.type)
        assertEquals(BalanceType.DUO, BalanceRepository.findTypedBalance(balances, "acc-2")?.type)
        assertEquals(BalanceType.REGULAR, BalanceRepository.findTypedBalance(balances.take(1), "acc-1")?.type)
        // An id in no balance gives null.
        assertNull(BalanceRepository.findTypedBalance(balances, "other"))
    }

    @Test
    fun aFailedAccountKeepsTheBalancesShown() = runBlocking {
        t.server.enqueue(balance(100))
        // acc-2 answers 401, so the refresh fails after acc-1 succeeded.
        t.server.enqueue(MockResponse().setResponseCode(401).setBody("""{"status":"session_expired"}"""))

        val result = repository.refreshBalance()

        assertEquals("session_expired", (result as Result.Error).error?.body?.status)
        // The Error carries the body's status, and nothing is published, not even acc-1's 100.
        assertTrue(repository.observeBalances().value!!.isEmpty())
    }
}
