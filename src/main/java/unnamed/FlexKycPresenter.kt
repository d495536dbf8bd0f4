/*
 * Submits flex credit KYC data and turns the credit check result into one of several dialogs or an
 * error event. submitKycData launches a coroutine on the main dispatcher, so the view callbacks
 * run on the UI thread. The view is nullable and every call on it is guarded, so a result that
 * arrives after unsubscribe skips the view, while analytics tracking and error events still fire.
 */
package unnamed

import android.content.Context
import com.calmelio.android.api.entities.OverdraftCreditCheckResult
import com.calmelio.android.base.model.AmountDto
import com.calmelio.android.base.model.FlexKycData
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlexKycPresenter(
    private val context: Context,
    private val flexRepository: FlexRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : FlexKycContract {

    private var view: FlexKycView? = null

    override fun attachView(view: FlexKycView) {
        this.view = view
    }

    override fun submitKycData(flexKycData: FlexKycData) {
        view?.setFormEnabled(true)
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = flexRepository.checkFlexCredit(flexKycData)) {
                is Result.Success -> {
                    view?.setFormEnabled(false)
                    view?.onScreenHidden()

                    val checkResult: OverdraftCreditCheckResult = result.data
                    // isApproved is nullable, so comparing it with true treats a null value as a
                    // decline.
                    if (checkResult.isApproved == true) {
                        val overdraftLimit: AmountDto? = checkResult.overdraftLimit
                        // A missing overdraft limit gives a null amount, and the activated dialog
                        // is then shown with null.
                        val amount: BigDecimal? = overdraftLimit?.getDecimalNumber(context)
                        view?.showActivatedDialog(amount)
                        analytics.track(AnalyticsEvents.flexCreditApproved.apply {
                            // toInt drops the fraction, so 1500.75 is recorded as "1500"; a null
                            // amount is recorded as the string "null".
                            properties["amount"] = amount?.toInt().toString()
                        })
                    } else {
                        view?.showDeclinedDialog()
                    }
                }

                is Result.Error -> {
                    view?.setFormEnabled(false)
                    // Only these two status values lead to the income-declined dialog; any other
                    // error, including one with no body, goes to the shared error handler.
                    if (result.error?.body?.status == "monthly_income_too_low" || result.error?.body?.status == "customer_is_unemployed") {
                        view?.onScreenHidden()
                        view?.showIncomeDeclinedDialog()
                    } else {
                        eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                }
                else -> view?.setFormEnabled(false)
            }
        }
    }

    override fun unsubscribe() {
        view = null
    }
}
