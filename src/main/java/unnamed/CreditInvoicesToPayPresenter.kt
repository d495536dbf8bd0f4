/*
 * Drives the screen that lists credit invoices to pay. Each user action launches a coroutine on
 * the main dispatcher that calls the credit repository and turns the Result into calls on the
 * attached view. The view is set by attachView, which also loads the invoice list, and is cleared
 * by unsubscribe; while it is null, every view call is skipped. Errors are mapped by the error
 * handler and passed to the event observer. PDF, list and payment work each keep one job slot, and
 * starting new work of a kind cancels the pending job of that kind.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CreditInvoicesToPayPresenter(
    private val creditRepository: CreditRepository, private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) :
    CreditInvoicesToPayContract {

    /**
     * Nullable so that results arriving after unsubscribe are dropped by the safe calls.
     */
    private var view: CreditInvoicesToPayView? = null

    private var pdfJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * performPayment and intentToPay share this slot, so starting either one cancels a pending run
     * of the other.
     */
    private var paymentJob: Job? = null

    override fun openPDF(invoiceNumber: String) {
        // Cancelling first means only the most recently requested PDF reaches the view.
        pdfJob?.cancel()
        pdfJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            val result = creditRepository.getInvoicePDF(invoiceNumber)
            when (result) {
                is Result.Success -> {
                    view?.showLoading(false)
                    view?.showPdf(result.data)
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.showLoading(false)
                }
                else -> {}
            }
        }
    }

    override fun contactSupport(creditId: String) {
        // The support number is the credit's own, as on the credit details screen.
        GlobalScope.launch(Dispatchers.Main) {
            val result = creditRepository.getCreditDetails(creditId)
            // Nothing happens when the lookup fails or the credit has no contact number.
            if (result is Result.Success) result.data.contactNumber?.let { view?.dialPhone(it) }
        }
    }

    override fun performPayment(creditId: String, invoiceNumber: String) {
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            val result = creditRepository.performCreditPayment(creditId, invoiceNumber)
            when (result) {
                is Result.Success -> {
                    view?.showLoading(false)
                    // After a successful payment, the screen is closed and the invoice list is
                    // reloaded through a new refresh job.
                    view?.close()
                    view?.showPaymentSuccess()
                    refreshData()
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.showLoading(false)
                }
                else -> {}
            }
        }
    }

    override fun intentToPay(creditId: String, invoiceNumber: String) {
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            val result = creditRepository.checkCreditPaymentPossibility(creditId, invoiceNumber)
            when (result) {
                is Result.Success -> {
                    val missingFunds = result.data.missingFunds
                    val paybackFunds = result.data.paybackFunds
                    view?.showLoading(false)
                    // Without payback funds, the check ends after only hiding the loading
                    // indicator.
                    if (paybackFunds == null) {
                        return@launch
                    }
                    // A non-null missingFunds suggests a top-up. Otherwise the payment of this
                    // invoice is confirmed.
                    if (missingFunds != null) {
                        view?.showTopUpSuggestion(paybackFunds, missingFunds)
                    } else {
                        view?.confirmPayment(creditId, invoiceNumber, paybackFunds)
                    }
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.showLoading(false)
                }
                else -> {}
            }
        }
    }

    override fun attachView(view: CreditInvoicesToPayView) {
        this.view = view
        // Loading starts as soon as a view is attached, so this must be called before results can
        // be shown.
        refreshData()
    }

    private fun refreshData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress()
            val result = creditRepository.getCreditInvoicesToPay()
            when (result) {
                is Result.Success -> {
                    // The progress is hidden before the invoices are shown.
                    view?.hideProgress()
                    // Each repository item is wrapped in a CreditInvoice2 before it is handed to
                    // the view.
                    view?.showInvoices(result.data.map { CreditInvoice2(it) })
                }
                is Result.Error -> {
                    // An Error or Empty result closes the screen rather than leaving it without
                    // invoices.
                    view?.close()
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.close()
                }
                else -> {}
            }
        }
    }

    override fun unsubscribe() {
        // The view is cleared before the jobs are cancelled, so a coroutine that is still
        // finishing makes no view call.
        view = null
        pdfJob?.cancel()
        refreshJob?.cancel()
        paymentJob?.cancel()
    }
}
