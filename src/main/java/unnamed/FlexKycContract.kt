/*
 * The presenter of the Flex KYC form: it attaches a view, submits data and unsubscribes.
 */
package unnamed

import com.calmelio.android.base.model.FlexKycData

interface FlexKycContract {
    fun attachView(view: FlexKycView)
    fun submitKycData(flexKycData: FlexKycData)
    fun unsubscribe()
}
