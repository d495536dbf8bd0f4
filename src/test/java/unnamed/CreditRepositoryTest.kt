package unnamed

import com.calmelio.android.api.entities.CreditServiceOfferAnswer
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The credit offer, and a purchase split into monthly payments with its first invoice. */
@RunWith(RobolectricTestRunner::class)
class CreditRepositoryTest {
    private val c = CreditStandIn()

    @After
    fun tearDown() = c.stop()

    @Test
    fun anAnsweredOfferIsNotOfferedAgain() = runBlocking {
        assertEquals(true, (c.repository.getCreditServiceOffer() as Result.Success).data.presentCreditOffer)
        assertTrue(c.repository.sendCreditServiceOfferAnswer(CreditServiceOfferAnswer("no")) is Result.Success)
        assertEquals(false, (c.repository.getCreditServiceOffer() as Result.Success).data.presentCreditOffer)
    }

    @Test
    fun aConvertedPurchaseHasItsFirstInvoice() = runBlocking {
        c.repository.performUserCreditCheck()
        val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
        val options = (c.repository.getAvailableCreditOptions(tx.billingAmount!!.absoluteValue) as Result.Success).data
        assertEquals(listOf(3, 6, 12), options.availablePaymentOptions!!.map { it.monthsNumber })

        assertTrue(c.repository.convertTransaction(tx.id, 3) is Result.Success)

        val credit = c.storage.creditDao().getAllLive().single { it.id.isNotEmpty() }
        val details = (c.repository.getCreditDetails(credit.id) as Result.Success).data
        assertEquals(3, details.installments)
        assertEquals("unpaid", details.invoicesInfo!!.invoices!!.single().status)
    }

    @Test
    fun convertingBeforeActivationIsRefused() = runBlocking {
        val tx = (c.transactions.getConvertibleTransactions() as Result.Success).data.transactions.first()
        val result = c.repository.convertTransaction(tx.id, 3)
        assertEquals("credit_not_active", (result as Result.Error).error!!.body.status)
    }
}
