/*
 * Loads the Flex overview and fills the view with its amounts and invoice list. It also opens
 * invoice PDFs and shows service limits from a repository LiveData. attachView registers the
 * limits observer and starts a refresh. unsubscribe cancels both jobs and removes the observer.
 * The cached top-up amounts from the last overview feed the warnings shown when the statement
 * option is toggled.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.FlexOverview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlexOverviewPresenter(
    private val flexRepository: FlexRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : FlexOverviewPresenterContract {

    private var view: FlexOverviewView? = null
    private var minTopUpAmount: Amount? = null
    private var recommendedTopUpAmount: Amount? = null
    private var refreshJob: Job? = null
    private var pdfJob: Job? = null
    /**
     * Taken once at construction, so every attach observes the same LiveData.
     */
    private var overviewLiveData: LiveData<FlexData> = flexRepository.getFlexState()
    private val limitsObserver = Observer<FlexData?> { onLimitsChanged(it) }

    private fun onLimitsChanged(il: FlexData?) {
        // Null data or data without limits leaves the shown limits unchanged.
        val limits = il?.limits ?: return
        view?.showServiceLimits(limits)
    }

    override fun onInvoiceSelected(url: String?) {
        url ?: return

        // Cancelling the previous download means only the latest selected invoice is opened.
        pdfJob?.cancel()
        pdfJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()
            when (val pdf = flexRepository.getInvoicePdf(url)) {
                is Result.Success -> {
                    view?.showContent()
                    view?.openFile(pdf.data)
                }
                is Result.Error -> {
                    view?.showContent()
                    eventObserver.onEvent(errorHandler.toResult(pdf.error))
                }
                is Result.Empty -> view?.showContent()
            }
        }
    }

    override fun attachView(view: FlexOverviewView) {
        this.view = view
        // observeForever is not tied to a lifecycle, so the matching removeObserver in unsubscribe
        // is required to stop callbacks after detaching.
        overviewLiveData.observeForever(limitsObserver)

        refreshData()
    }

    override fun onStatementSelected(enabled: Boolean) {
        if (enabled) {
            analytics.track(FlexTopUpEnabledEvent)
            // Before any overview has loaded, the cached amounts are null and the warnings show
            // zero.
            view?.showTerminationWarning(recommendedTopUpAmount ?: Amount.zero)
        } else {
            analytics.track(FlexTopUpDisabledEvent)
            view?.showAmortizationWarning(minTopUpAmount ?: Amount.zero, recommendedTopUpAmount ?: Amount.zero)
        }

    }

    fun refreshData() {
        // A new refresh cancels the one in flight, so an older response cannot overwrite a newer
        // one.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()
            when (val r = flexRepository.getFlexOverview2()) {
                is Result.Success -> {
                    view?.showContent()
                    showOverview(r.data)
                }

                is Result.Error -> {
                    // A load error is reported through the error handler and then closes the
                    // screen, while an Empty result keeps it open with no content.
                    eventObserver.onEvent(errorHandler.toResult(r.error))
                    view?.close()
                }
                is Result.Empty -> view?.showContent()
            }
        }
    }

    private fun showOverview(overview: FlexOverview) {
        minTopUpAmount = overview.minTopUpAmount
        recommendedTopUpAmount = overview.recommendedTopUpAmount
        val items = mutableListOf<OverviewItem>()
        // The header is added only when there are invoices: three invoices give four items, and
        // none give an empty list.
        if (!overview.invoices.isNullOrEmpty()) {
            items += FlexOverviewHeaderItem()
        }

        overview.invoices.forEach {
            items += FlexInvoiceWrapper(it)
        }
        view?.showOverview(overview)
        view?.setInvoices(items)
    }

    override fun unsubscribe() {
        view = null
        refreshJob?.cancel()
        pdfJob?.cancel()
        overviewLiveData.removeObserver(limitsObserver)
    }
}
