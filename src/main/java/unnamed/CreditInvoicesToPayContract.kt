package unnamed

/**
 * Each payment call takes the credit and invoice it acts on; pair attachView with unsubscribe.
 */
interface CreditInvoicesToPayContract {
    fun openPDF(invoiceNumber: String)
    fun retryOpenPdf()
    fun performPayment(creditId: String, invoiceNumber: String)
    fun intentToPay(creditId: String, invoiceNumber: String)
    fun attachView(view: GoalStorage)
    fun unsubscribe()
}
