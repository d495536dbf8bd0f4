/*
 * Two checks against the credit repository wired by CreditStandIn, run inside runBlocking.
 * Answering the credit offer, even with "no", stops it being presented. Converting a purchase
 * without first running the credit check fails with status credit_not_active.
 */
package unnamed

import com.calmelio.android.api.entities.CreditServiceOfferAnswer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit offer is answered once; a purchase cannot be split before the service is active. */
@RunWith(RobolectricTestRunner::class)
class CreditRepositoryTest {
    private val c = CreditStandIn()

    @After
    fun tearDown() = c.stop()

    @Test
    fun anAnsweredOfferIsNotOfferedAgain() = runBlocking {
        assertEquals(true, (c.repository.getCreditServiceOffer() as Result.Success).data.presentCreditOffer)
        // A "no" still counts as an answer, so the next offer fetch returns presentCreditOffer
        // false.
        assertTrue(c.repository.sendCreditServiceOfferAnswer(CreditServiceOfferAnswer("no")) is Result.Success)
        assertEquals(false, (c.repository.getCreditServiceOffer() as Result.Success).data.presentCreditOffer)
    }

    @Test
    fun convertingBeforeActivationIsRefused() = runBlocking {
        // Unlike the conversion tests, no credit check runs first, so the credit is not active.
        val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
        val result = c.repository.convertTransaction(tx.id, 3)
        assertEquals("credit_not_active", (result as Result.Error).error!!.body.status)
    }
}
