/*
 * The presenter of the Flex overview: it attaches a view, handles invoice and statement picks, and
 * unsubscribes.
 */
package unnamed

interface FlexOverviewPresenterContract {
    fun attachView(view: FlexOverviewView)
    fun onInvoiceSelected(invoiceNumber: String?)
    fun onStatementSelected(isTermination: Boolean)
    fun unsubscribe()
}
