/*
 * Screen states and dialogs the presenter sets: full-screen loading versus content, a lighter
 * loading flag during payment and PDF calls, confirmations with amounts, a top-up suggestion when
 * funds are missing, and opening a file.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import java.io.File

/** What CreditDetailsPresenter drives on the one-credit screen (CreditDetailsFragment). */
interface CreditDetailsView {
    fun showLoading()
    fun showContent()
    fun showCredit(credit: CreditDetails)
    fun showInvoices(itemList: List<InvoiceListItem>)
    fun showPaymentConfirmation(invoiceNumber: String, paybackAmount: Amount)
    fun showCloseDebtConfirmation(paybackAmount: Amount, additionalAmount: Amount?)
    fun showTopUpSuggestion(paybackAmount: Amount, missingAmount: Amount)
    fun showPaymentSuccessDialog()
    fun openFile(file: File)
    fun close()
    fun setLoadingState(isLoading: Boolean)
    fun dialPhone(phone: String)
}
