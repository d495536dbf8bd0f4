/*
 * Parses a card transaction with the app's Gson, maps it with DtoMapping and builds its list row
 * with TxListItemFactory. The row must show the original amount only when its currency differs
 * from the billed one.
 */
package unnamed

import com.calmelio.android.base.model.TransactionDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** A list row shows the billed amount, and the purchase amount only when it was in another currency. */
@RunWith(RobolectricTestRunner::class)
class TxListItemFactoryTest {
    /**
     * A fixed UK pattern keeps grouping and decimal signs the same whatever the machine's default
     * locale.
     */
    private val format = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.UK))

    private fun row(original: String): TransactionItem2 {
        val dto = NetworkModule.INSTANCE.provideGson().fromJson("""{"id":"t1","type":"card_purchase","status":"settled",
            "reference_number":"r1","billing_amount":{"number":-12550,"currency_code":"SEK"},"original_amount":$original}""",
            TransactionDto::class.java)
        val tx = DtoMapping.mapper.mapTransaction(dto, "acc-1")
        return TxListItemFactory.create(TxListItemFactory.TYPE, tx, format, RuntimeEnvironment.getApplication(), "u1")
    }

    @Test
    fun theOriginalAmountShowsOnlyForAnotherCurrency() {
        val home = row("""{"number":-12550,"currency_code":"SEK"}""")
        assertNull(home.originalAmountText)
        // Only the last word of each text, the currency code, is checked, so the test holds
        // whatever the number's own formatting.
        assertEquals("SEK", home.amountBillingText.substringAfterLast(' '))

        val abroad = row("""{"number":-1100,"currency_code":"EUR"}""")
        assertEquals("EUR", abroad.originalAmountText!!.substringAfterLast(' '))
    }
}
