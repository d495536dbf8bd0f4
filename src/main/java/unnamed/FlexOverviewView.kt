/*
 * The screen the Flex overview presenter drives: the overview, invoice rows, termination and
 * amortization warnings with amounts, service limits, opening a file, loading or content state,
 * and closing.
 */
package unnamed

import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.FlexOverview
import com.calmelio.android.base.entities.FlexServiceLimits
import java.io.File

interface FlexOverviewView {
    fun showOverview(flexOverview: FlexOverview)
    fun setInvoices(items: List<OverviewItem>)
    fun showTerminationWarning(amount: Amount)
    fun showAmortizationWarning(minAmount: Amount, recommendedAmount: Amount)
    fun showServiceLimits(flexServiceLimits: FlexServiceLimits)
    fun openFile(file: File)
    fun showLoading()
    fun showContent()
    fun close()
}
