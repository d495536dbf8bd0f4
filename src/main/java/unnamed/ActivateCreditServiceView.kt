/*
 * Callbacks that a credit-service activation screen implements: loading and progress states, the
 * offered limits, each activation outcome, and closing.
 */
package unnamed

import com.calmelio.android.base.entities.CreditServiceLimits
import java.math.BigDecimal

interface ActivateCreditServiceView {
    fun showLoading(show: Boolean)
    fun showContent()
    fun showProgress()
    fun showLimits(creditServiceLimits: CreditServiceLimits)
    fun showCreditDeclined()
    fun showCreditActivated(availableCredit: BigDecimal?)
    fun showInactiveUserBlocked()
    fun close()
}
