/*
 * Presents credit terms and conditions by pairing a live repository stream with a one-off refresh
 * call. attachView must come first: it stores the view, starts observing the live data and
 * triggers refreshData. Terms reach the view only through the observer, while the refresh result
 * is used just to close the view on error or empty. unsubscribe removes that same observer and
 * drops the view.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditTnCPresenter(
    private val creditRepository: CreditRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : BasePresenter<CreditTnCView> {

    private var view: CreditTnCView? = null
    private var data: LiveData<CreditStatus?>? = null
    private var refreshJob: Job? = null

    // Held as a single Observer instance so that removeObserver detaches the same object
    private val observer = Observer<CreditStatus?> { creditStatus ->
        if (creditStatus != null) {
            view?.apply {
                showContent()
                showTermsAndConditions(creditStatus)
            }
        }
    }

    override fun attachView(view: CreditTnCView) {
        this.view = view
        data = creditRepository.getTermsAndConditionsLive()
        // observeForever is not tied to a lifecycle, which is why unsubscribe must remove the
        // observer explicitly.
        data?.observeForever(observer)
        refreshData()
    }

    fun refreshData() {
        // Cancelling any earlier job stops two refreshes from both closing the view or both
        // reporting an error.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // Loading shows only when no terms are held yet; if terms are already held, the
            // current content stays visible during the refresh.
            if (data?.value == null) {
                view?.showLoading()
            }
            creditRepository.getTermsAndConditions().apply {
                when (this) {
                    is Result.Error -> {
                        view?.close()
                        eventObserver.onEvent(errorHandler.toResult(error))
                    }
                    is Result.Empty -> {
                        view?.close()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun unsubscribe() {
        view = null
        data?.removeObserver(observer)
        data = null
    }
}
