/*
 * Creates a savings goal through the repository for the automated-savings setup step, tracks
 * analytics when it succeeds and sends errors to the event observer. The view is held only between
 * attachView and unsubscribe. Every view call is a safe call, so results that arrive after
 * unsubscribe are dropped. The work runs in GlobalScope on the main dispatcher, so detaching the
 * view does not cancel it.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Date

class CreateGoalFlowPresenter(
    private val goalsRepository: GoalsRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics,
    private val context: Context
) : SetupAutomatedSavingsPresenter {
    private var view: SetupAutomatedSavingsView? = null

    override fun attachView(view: SetupAutomatedSavingsView) {
        this.view = view
    }

    override fun createSavingsAccount(name: String, targetAmount: Amount?, goalDate: Date?, initialAmount: Amount?) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            // Result cases other than Success and Error fall to the empty branch and change
            // nothing.
            when (val result = goalsRepository.createGoal(name, targetAmount, goalDate, initialAmount)) {
                is Result.Success -> {
                    // With no initial amount the skip event is tracked, and otherwise the amount
                    // event is tracked.
                    if (initialAmount == null) {
                        analytics.track(SkipAmountEvents.event)
                    } else {
                        analytics.track(
                            AmountEvents.event.apply {
                                // The amount is sent as a whole number, so 12.75 becomes "12".
                                properties["amount"] = "${initialAmount.getDecimalNumber(context).toInt()}"
                                properties["screen_name"] = "setup"
                            }
                        )
                    }
                    analytics.track(
                        GoalEvents.event.apply {
                            properties["name"] = name
                            goalDate?.let {
                                // The date is formatted in the device's long date style for the
                                // context's locale.
                                properties["date"] = DateFormat.getLongDateFormat(context).format(it)
                            }
                            initialAmount?.let {
                                properties["amount"] = "${it.getDecimalNumber(context).toInt()}"
                            }
                            properties["screen_name"] = "setup"
                        }
                    )
                    view?.setLoading(false)
                    // Both ids are null when the success carries no data.
                    view?.onSavingsAccountCreated(result.data?.id, result.data?.pfcAccountId)
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    // The error handler turns the error into an event, and the observer receives
                    // that event instead of the view showing it.
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }

    override fun unsubscribe() {
        view = null
    }
}
