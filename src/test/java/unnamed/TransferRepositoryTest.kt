/*
 * Runs TransferRepository.Default over TestApi, sharing one BalanceRepository.Impl with the
 * transaction repository. A transfer to a kid already stored in Room must send the amount and then
 * refresh balances and the kid's data. A withdrawal the backend refuses must come back as a
 * Result.Error carrying the backend's status.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.Customer
import com.calmelio.android.base.model.Account
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Money to a kid and out to a bank account, through the repository the transfer screens use. */
@RunWith(RobolectricTestRunner::class)
class TransferRepositoryTest {
    private val t = TestApi()
    private val storage = TestApi.storage()
    private val session = TestApi.session().apply {
        customer = Customer(universalCustomerId = "u1", accounts = listOf(Account("acc-1", "regular")))
    }
    private val balances = BalanceRepository.Impl(t.api, session)
    private val transactions = TransactionRepository.DefaultTransactionRepository(
        session, t.api, storage, Analytics(), balances, FamilyRepository.Default(t.api, storage, session))
    private val repository = TransferRepository.Default(t.api, balances, transactions)

    @After
    fun tearDown() {
        storage.close()
        t.close()
    }

    @Test
    fun transferToKidSendsTheAmountThenRefreshes() = runBlocking {
        // The family overview has stored the kid before any transfer screen opens.
        storage.kidDao().insert(Kid("kid-1", "Kim Standin", "Kim", "Standin", "ACTIVE", "active", false))
        t.serve(
            "transferToKid" to """{}""",
            "getBalance" to """{"available_amount":{"number":100,"currency_code":"SEK"}}""",
            "getKidTransactions" to """{"transactions":[]}""",
            "kidCardBalance" to """{"available_amount":{"number":5000,"currency_code":"SEK"}}"""
        )

        assertTrue(repository.transferToKid(Amount(5000, "SEK"), "kid-1") is Result.Success)

        // takeRequest hands requests back in arrival order, so the first one must be the transfer
        // itself, with the kid id as a query parameter and the amount in the body.
        val request = t.server.takeRequest()
        assertEquals("/api/transferToKid?kidId=kid-1", request.path)
        assertTrue(request.body.readUtf8().contains(""""number":5000"""))
        // requestCount counts every request so far, including the one already taken, so this loop
        // takes exactly the rest. Their order is not asserted, only that a balance and a
        // kid-transaction call are among them.
        val paths = (1 until t.server.requestCount).map { t.server.takeRequest().path!! }
        assertTrue(paths.toString(), paths.any { it.startsWith("/api/getBalance") } && paths.any { it.startsWith("/api/getKidTransactions") })
        // The stored kid ends with a balance of 5000, the number kidCardBalance served, so the
        // refresh writes the served card balance into Room.
        assertEquals(5000L, storage.kidDao().getById("kid-1")?.balance?.number)
    }

    @Test
    fun refusedWithdrawalIsAnError() = runBlocking {
        // With no dispatcher set, this queued 400 answers the first request, which is the
        // withdrawal.
        t.server.enqueue(MockResponse().setResponseCode(400).setBody("""{"status":"insufficient_funds"}"""))

        val result = repository.withdraw(Amount(99_000_000, "SEK"), "80001234567", "rent")

        assertEquals("insufficient_funds", (result as Result.Error).error?.body?.status)
    }
}
