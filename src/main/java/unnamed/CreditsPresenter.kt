/*
 * Shows a credit summary and a credit list by observing two live data sources from the repository
 * and rebuilding the item list whenever either one changes. attachView stores the view, registers
 * forever-observers on both sources, then starts a refresh. A successful fetch result is ignored,
 * so the list changes only through the observers. Loading and error states appear only while no
 * credits are held. unsubscribe removes the observers, since observeForever ties them to no
 * lifecycle.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditsPresenter(
    private val creditRepository: CreditRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : BasePresenter<CreditsView> {

    private var view: CreditsView? = null
    private var refreshJob: Job? = null
    /**
     * Both live data instances are taken once at construction, so the same objects are observed in
     * attachView and removed in unsubscribe.
     */
    private val summaryData = creditRepository.getCreditSummaryLive()
    private val creditsData = creditRepository.getCreditDetailsListLive()

    private val summaryObserver = Observer<CreditDebt?> {
        onSummaryChanged(it)
    }

    private val creditsObserver = Observer<List<CreditDetails>?> {
        onCreditsChanged(it)
    }

    override fun attachView(view: CreditsView) {
        this.view = view

        summaryData.observeForever(summaryObserver)
        creditsData.observeForever(creditsObserver)

        refreshData()
    }

    fun refreshData() {
        // Cancelling the earlier job keeps two overlapping refreshes from both reporting loading
        // or error.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // Loading is shown only when nothing is held, so a list already on screen stays
            // visible during a refresh.
            if(creditsData.value.isNullOrEmpty()) {
                view?.showLoading()
            }

            when(val result = creditRepository.getCredits()) {
                is Result.Success, is Result.Empty -> {}
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                    // With credits already held, the error goes out only as an event and the
                    // cached list stays.
                    if(creditsData.value.isNullOrEmpty()) {
                        view?.showError()
                    }
                }
            }
        }
    }

    private fun onSummaryChanged(summary: CreditDebt?) {
        if(summary == null) return

        renderItems()
    }

    private fun onCreditsChanged(credits: List<CreditDetails>?) {
        if(credits.isNullOrEmpty()) return

        renderItems()
    }

    fun renderItems() {
        // Rendering needs both sources, so whichever emits second triggers the first render.
        val summary = summaryData.value ?: return
        val credits = creditsData.value ?: return
        if(credits.isEmpty()) return

        val items = arrayListOf<CreditsListItem>()

        // Credits with an empty id are dropped, so a non-empty list can still yield no rows and
        // reach the empty state unless creditLimit is set.
        val safeCredits = credits.toSafeList()

        view?.showContent()

        // With no credits and no approved credit limit, the retry date is shown in place of the list.
        if(safeCredits.isNotEmpty() || summary.creditLimit != null) {
            items.add(TotalItem(summary.totalAmountParked))
            safeCredits.forEach {
                items.add(CreditItem(it))
            }
            items.add(TermsItem())
            view?.showItems(items)
        } else {
            view?.showEmptyState(summary.earliestRetryDate)
        }
    }

    override fun unsubscribe() {
        this.view = null

        // Both removals are needed because forever-observers would otherwise keep calling into
        // this presenter.
        summaryData.removeObserver(summaryObserver)
        creditsData.removeObserver(creditsObserver)
    }
}

/** The stored credits without the blank entry that heads the list. */
private fun List<CreditDetails>.toSafeList() = filter { it.id.isNotEmpty() }
