package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The Flex host screen's presenter: it refreshes the Flex service state with its limits and shows the child
 * screen that state calls for (intro before activation, the overview once active, an info screen
 * otherwise).
 */
class PresenterLifecycle(
    private val flexRepository: FlexRepository, private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) {
    private var view: FlexView? = null
    private var flexState: LiveData<FlexData>? = null
    private var refreshJob: Job? = null
    private var shownState: String? = null

    private val stateObserver = Observer<FlexData?> { data -> if (data != null) render(data) }

    fun attachView(view: FlexView) {
        this.view = view
        // Cleared so that the first state after a reattach is shown even if it has not changed.
        shownState = null
        view.showProgress()
        flexState = flexRepository.getFlexState().also { it.observeForever(stateObserver) }
        // A refresh from an earlier attach is cancelled before a new one starts.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            val result = flexRepository.refreshFlexServiceStateWithLimits()
            if (result is Result.Error) {
                // Only a failure closes the screen; on success, rendering is left to the state
                // observer.
                view.hideProgressDelayed()
                eventObserver.onEvent(errorHandler.toResult(result.error))
                view.close()
            }
        }
    }

    private fun render(data: FlexData) {
        // The same state is not shown twice, so a refresh does not replace the child screen.
        if (data.state == shownState) return
        shownState = data.state
        // The state counts as shown even when no view is attached.
        val view = view ?: return
        // Any state not listed falls back to the coming-soon screen; underaged passes no date.
        when (data.state) {
            "active" -> view.showOverview()
            "not_activated" -> view.showIntro()
            "declined" -> view.showDeclined(data.earliestRetryDate)
            "underaged" -> view.showUnderaged(null)
            "temporarily_blocked" -> view.showTemporarilyBlocked()
            "blocked_bad_credit" -> view.showBadCreditBlocked()
            "svea_kyc_declined" -> view.showSveaKycDeclined()
            else -> view.showComingSoon()
        }
        view.hideProgressDelayed()
    }

    fun unsubscribe() {
        view = null
        refreshJob?.cancel()
        flexState?.removeObserver(stateObserver)
        flexState = null
    }
}
