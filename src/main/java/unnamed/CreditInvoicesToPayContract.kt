package unnamed

interface CreditInvoicesToPayContract {
    fun openPDF(invoiceNumber: String)
    fun contactSupport()
    fun performPayment(creditId: String, invoiceNumber: String)
    fun intentToPay(creditId: String, invoiceNumber: String)
    fun attachView(view: CreditInvoicesToPayView)
    fun unsubscribe()
}
