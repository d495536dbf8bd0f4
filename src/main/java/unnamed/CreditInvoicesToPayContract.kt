/*
 * Presenter calls for the invoices screen, keyed by credit id and invoice number, plus view
 * binding and unsubscribe.
 */
package unnamed

interface CreditInvoicesToPayContract {
    fun openPDF(invoiceNumber: String)
    fun contactSupport(creditId: String)
    fun performPayment(creditId: String, invoiceNumber: String)
    fun intentToPay(creditId: String, invoiceNumber: String)
    fun attachView(view: CreditInvoicesToPayView)
    fun unsubscribe()
}
