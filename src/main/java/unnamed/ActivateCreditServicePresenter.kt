/*
 * Drives a credit-activation screen. Attaching a view loads the service limits, and
 * performCreditCheck asks for a credit decision, then sends approval, decline or error to the
 * view, analytics or the event observer. Both flows run as GlobalScope coroutines on the main
 * dispatcher. They reach the view only through the nullable field, so view calls made after
 * unsubscribe are dropped.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ActivateCreditServicePresenter(
    private val context: Context,
    private val creditRepository: CreditRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : BasePresenter<ActivateCreditServiceView> {
    // region Fields.

    private var view: ActivateCreditServiceView? = null

    /**
     * Holds the limits load so that a new refresh cancels the previous one and unsubscribe can
     * stop it; the credit-check coroutine is not stored and is never cancelled.
     */
    private var refreshJob: Job? = null

    // endregion.

    // region Methods.

    fun performCreditCheck() {
        view?.showLoading(true)
        GlobalScope.launch(Dispatchers.Main) {
            when (val response = creditRepository.performUserCreditCheck()) {
                is Result.Success -> {
                    view?.showLoading(false)
                    // The view is closed before the approved or declined outcome is shown on it.
                    view?.close()

                    when (response.data.isApproved) {
                        true -> response.data.creditLimit?.getDecimalNumber(context).also {
                            view?.showCreditActivated(it)

                            val event = AnalyticsEvents.creditCheck.apply {
                                // The limit is truncated to a whole number before it becomes a
                                // string; a null limit gives the string "null".
                                properties["amount"] = it?.toInt().toString()
                            }
                            analytics.track(event)
                        }
                        else -> view?.showCreditDeclined()
                    }
                }
                is Result.Error -> {
                    view?.showLoading(false)

                    // A "customer_with_no_card_transactions" status gets its own view; any other
                    // status, or a missing body, goes through the error handler to the event
                    // observer.
                    when (response.error?.body?.status) {
                        "customer_with_no_card_transactions" -> view?.showInactiveUserBlocked()
                        else -> eventObserver.onEvent(errorHandler.toResult(response.error))
                    }
                }
                else -> view?.showLoading(false)
            }
        }
    }

    override fun attachView(view: ActivateCreditServiceView) {
        this.view = view

        refreshData()
    }

    fun refreshData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress()

            when (val response = creditRepository.getCreditServiceLimits()) {
                is Result.Success -> {
                    view?.showLimits(response.data)
                    view?.showContent()
                }
                is Result.Error -> {
                    // A failed limits load is reported and closes the screen; an Empty result
                    // leaves the view showing progress.
                    eventObserver.onEvent(errorHandler.toResult(response.error))
                    view?.close()
                }
                is Result.Empty -> {}
            }
        }
    }

    override fun unsubscribe() {
        view = null

        refreshJob?.cancel()
    }

    // endregion.
}
