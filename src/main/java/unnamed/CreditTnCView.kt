/*
 * Callbacks a credit terms screen implements for loading, showing content, showing the terms and
 * closing.
 */
package unnamed

interface CreditTnCView {
    fun showLoading()
    fun showContent()
    fun showTermsAndConditions(creditTermsAndConditions: CreditStatus)
    fun close()
}
