/*
 * Drives converting one transaction: attach a view, pick an option, convert, unsubscribe.
 */
package unnamed

interface ConvertTransactionContract {
    fun attach(view: ConvertTransactionView, transactionId: String)
    fun selectPaymentOption(index: Int)
    fun convertToCredit()
    fun unsubscribe()
}
