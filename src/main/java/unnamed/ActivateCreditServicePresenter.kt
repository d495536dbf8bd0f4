package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the credit check and loads service limits; all view calls go through a nullable view
 * because results may arrive after unsubscribe.
 */
class ActivateCreditServicePresenter(
    private val context: Context,
    private val creditRepository: CreditRepository,
    private val eventObserver: EventObserver2,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : Presenter<ActivateCreditServiceView> {
    // region Fields.

    private var view: ActivateCreditServiceView? = null

    /**
     * Kept so a new refresh or unsubscribe can cancel the load in flight.
     */
    private var refreshJob: Job? = null

    // endregion.

    // region Methods.

    override fun performCreditCheck() {
        view?.setLoading(true)
        // This job is not stored, so unsubscribe does not cancel it; the null view only keeps it
        // from touching a detached screen.
        GlobalScope.launch(Dispatchers.Main) {
            when (val response = creditRepository.performUserCreditCheck2()) {
                is Result.Success -> {
                    view?.setLoading(false)
                    view?.close()

                    when (response.value.isApproved) {
                        // When creditLimit is null, showCreditLimit gets null and the analytics
                        // amount is recorded as "null".
                        true -> response.value.creditLimit?.getDecimalNumber(context).also {
                            view?.showCreditLimit(it)

                            val event = AnalyticsEvents.creditCheck.apply {
                                // toInt truncates, so a limit of 1500.75 is tracked as "1500".
                                params["amount"] = it?.toInt().toString()
                            }
                            analytics.trackEvent(event)
                        }
                        else -> view?.showNotApproved()
                    }
                }
                is Result.Failure -> {
                    view?.setLoading(false)

                    // A missing card history gets its own screen; every other error goes to the
                    // shared error handler.
                    when (response.error.body.status) {
                        "customer_with_no_card_transactions" -> view?.showNoCardTransactions()
                        else -> eventObserver.post(errorHandler.toResult(response.error))
                    }
                }
                else -> view?.setLoading(false)
            }
        }
    }

    /**
     * Attaching always triggers a fresh load of the limits.
     */
    override fun attachView(view: ActivateCreditServiceView) {
        this.view = view

        refreshData()
    }

    fun refreshData() {
        // Cancelling first means only the latest load can update the view.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoadingData()

            when (val response = creditRepository.getCreditServiceLimits()) {
                is Result.Success -> {
                    view?.showServiceLimits(response.value)
                    view?.showContent()
                }
                is Result.Failure -> {
                    eventObserver.post(errorHandler.toResult(response.error))
                    // Without limits the screen has nothing to show, so it closes after reporting
                    // the error.
                    view?.close()
                }
            }
        }
    }

    override fun unsubscribe() {
        view = null

        refreshJob?.cancel()
    }

    // endregion.
}
