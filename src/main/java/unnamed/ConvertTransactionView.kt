/*
 * Screen calls for converting a transaction to credit: loading and content states, the transaction
 * itself, period options with an optional selected index, the chosen payment option, the success
 * response, two error kinds, and navigation away.
 */
package unnamed

import com.calmelio.android.api.entities.ConvertTransactionResponse
import com.calmelio.android.api.entities.ParkedPaymentOption

interface ConvertTransactionView {
    fun setLoading(show: Boolean)
    fun showTransaction(transaction: TransactionItem)
    fun showPeriodOptions(radioOptions: List<PeriodOption>, selectedIndex: Int?)
    fun showPaymentOption(option: ParkedPaymentOption, periodOptionsCount: Int)
    fun showConvertSuccess(convertTransactionResponse: ConvertTransactionResponse)
    fun popToFragments()
    fun showGenericError()
    fun showUnpaidInvoicesError()
    fun showLoading()
    fun showContent()
    fun close()
}
