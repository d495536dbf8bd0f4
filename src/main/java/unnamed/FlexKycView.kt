/*
 * The screen a KYC presenter drives: enabling the form, plus the activated, declined or
 * income-declined dialogs.
 */
package unnamed

import java.math.BigDecimal

interface FlexKycView {
    fun setFormEnabled(enable: Boolean)
    fun onScreenHidden()
    fun showActivatedDialog(flexCredit: BigDecimal?)
    fun showDeclinedDialog()
    fun showIncomeDeclinedDialog()
}
