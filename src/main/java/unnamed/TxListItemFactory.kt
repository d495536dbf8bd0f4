/*
 * Turns a TransactionItem into a TransactionItem2 row with its amounts already formatted as text,
 * tagged with the given owner id.
 */
package unnamed

import android.content.Context
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.util.Util
import java.text.DecimalFormat

/** Builds the transaction rows of the lists. */
object TxListItemFactory {
    /** The plain transaction row. */
    const val TYPE = 0

    fun create(type: Int, tx: TransactionItem, format: DecimalFormat, context: Context, ucid: String?): TransactionItem2 {
        val billing = tx.billingAmount
        // The original amount is kept only when it has a number and its currency differs from the
        // billing currency. For example, 10 EUR billed as 110 SEK keeps both, but a same-currency
        // original is dropped.
        val original = tx.originalAmount?.takeIf { it.number != null && it.currencyCode != billing?.currencyCode }
        return TransactionItem2(tx, text(billing, format, context), original?.let { text(it, format, context) }, ucid)
    }

    /**
     * A missing amount or number gives an empty string; otherwise the result is the formatted
     * number, a space and the currency code.
     */
    private fun text(amount: Amount?, format: DecimalFormat, context: Context): String =
        if (amount?.number == null) "" else Util.formatAmount(amount.getDecimalNumber(context), format) + " " + amount.currencyCode.orEmpty()
}
