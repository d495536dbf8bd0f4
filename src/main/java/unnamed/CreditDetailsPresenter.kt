/*
 * Each operation runs as a coroutine on the main dispatcher in GlobalScope and keeps its Job, so a
 * new call cancels the previous one of the same kind. attachView must come first: it sets the view
 * and credit id and starts the first load, and calls made without an id return at once. Failures
 * go to the event observer through the error handler. A confirmed payment reloads the credit, and
 * unsubscribe drops the view and cancels every job.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Loads one credit with its invoices, and pays one invoice (an invoice number) or the whole debt
 * (null): the payment check decides between a confirmation and a top-up suggestion.
 */
class CreditDetailsPresenter(
    private val creditRepository: CreditRepository, private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) {

    /**
     * Nullable so that coroutines resuming after unsubscribe reach no view.
     */
    private var view: CreditDetailsView? = null
    private var creditId: String? = null
    /**
     * Last credit loaded; contactSupport reads its phone number and does nothing before the first
     * successful load.
     */
    private var credit: CreditDetails? = null

    private var refreshJob: Job? = null
    private var paymentJob: Job? = null
    private var pdfJob: Job? = null

    fun attachView(view: CreditDetailsView, creditId: String?) {
        this.view = view
        this.creditId = creditId
        refreshData()
    }

    private fun refreshData() {
        val id = creditId ?: return
        // A running load is cancelled so only the latest result reaches the view.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()
            when (val result = creditRepository.getCreditDetails(id)) {
                is Result.Success -> {
                    credit = result.data
                    view?.showContent()
                    view?.showCredit(result.data)
                    // Three invoices give a header plus three rows, four items in all; no invoices
                    // give an empty list with no header.
                    val invoices = result.data.invoicesInfo?.invoices.orEmpty()
                    view?.showInvoices(
                        if (invoices.isEmpty()) emptyList()
                        else listOf(InvoiceHeaderItem()) + invoices.map { InvoiceSelected(it) })
                }
                is Result.Error -> {
                    // An error closes the screen and reports it; any other non-success result only
                    // closes it.
                    view?.close()
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> view?.close()
            }
        }
    }

    fun requestPayment(invoiceNumber: String?) {
        val id = creditId ?: return
        // Shares paymentJob with confirmPayment, so starting a check cancels a running payment and
        // the reverse.
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.setLoadingState(true)
            val result = creditRepository.checkCreditPaymentPossibility(id, invoiceNumber)
            view?.setLoadingState(false)
            when (result) {
                is Result.Success -> {
                    // Without payback funds nothing is shown and the coroutine just ends.
                    val paybackFunds = result.data.paybackFunds ?: return@launch
                    val missingFunds = result.data.missingFunds
                    // Missing funds take precedence: paying the whole debt (null invoice) with
                    // funds missing shows the top-up suggestion, not the confirmation.
                    when {
                        missingFunds != null -> view?.showTopUpSuggestion(paybackFunds, missingFunds)
                        invoiceNumber == null ->
                            view?.showCloseDebtConfirmation(paybackFunds, result.data.notificationFee)
                        else -> view?.showPaymentConfirmation(invoiceNumber, paybackFunds)
                    }
                }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                else -> {}
            }
        }
    }

    fun confirmPayment(invoiceNumber: String?) {
        val id = creditId ?: return
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.setLoadingState(true)
            val result = creditRepository.performCreditPayment(id, invoiceNumber)
            view?.setLoadingState(false)
            when (result) {
                is Result.Success -> {
                    view?.showPaymentSuccessDialog()
                    // Reloads the credit and its invoices; this replaces any running refreshJob.
                    refreshData()
                }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                else -> {}
            }
        }
    }

    /**
     * Needs no credit id and has its own job, so it never cancels a load or a payment.
     */
    fun openInvoicePdf(invoiceNumber: String) {
        pdfJob?.cancel()
        pdfJob = GlobalScope.launch(Dispatchers.Main) {
            view?.setLoadingState(true)
            val result = creditRepository.getInvoicePDF(invoiceNumber)
            view?.setLoadingState(false)
            when (result) {
                is Result.Success -> view?.openFile(result.data)
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                else -> {}
            }
        }
    }

    fun contactSupport() {
        credit?.contactNumber?.let { view?.dialPhone(it) }
    }

    /**
     * Running coroutines stop here; a later attachView starts over with a fresh load.
     */
    fun unsubscribe() {
        view = null
        refreshJob?.cancel()
        paymentJob?.cancel()
        pdfJob?.cancel()
    }
}
