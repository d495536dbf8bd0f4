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

    private var view: GoalStorage? = null

    private var pdfJob: Job? = null
    private var refreshJob: Job? = null
    private var paymentJob: Job? = null

    override fun openPDF(invoiceNumber: String) {
        pdfJob?.cancel()
        // Runs on the main dispatcher because results go straight to the view. A new request
        // cancels any PDF load that is still running.
        pdfJob = GlobalScope.launch(Dispatchers.Main) {
            // The indicator is switched on before the request and switched off again in every
            // outcome branch.
            view?.setSyncEnabled(true)
            val result = creditRepository.getInvoicePDF(invoiceNumber)
            when (result) {
                is Result.Success -> {
                    view?.setSyncEnabled(false)
                    view?.importBackup(result.data)
                }
                is Result.Error -> {
                    view?.setSyncEnabled(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.setSyncEnabled(false)
                }
                else -> {}
            }
        }
    }

    private var pendingInvoiceNumber: String? = null

    override fun retryOpenPdf() {
        pendingInvoiceNumber?.let { view?.deleteGoal(it) }
    }

    override fun performPayment(creditId: String, invoiceNumber: String) {
        // intentToPay uses the same paymentJob, so starting either one cancels the other if it is
        // still running.
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.setSyncEnabled(true)
            val result = creditRepository.performCreditPayment(creditId, invoiceNumber)
            when (result) {
                is Result.Success -> {
                    view?.setSyncEnabled(false)
                    view?.close()
                    view?.sync()
                    // Reloads the invoice list after a successful payment. This cancels any
                    // refresh already in progress.
                    refreshData()
                }
                is Result.Error -> {
                    view?.setSyncEnabled(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.setSyncEnabled(false)
                }
                else -> {}
            }
        }
    }

    override fun intentToPay(creditId: String, invoiceNumber: String) {
        paymentJob?.cancel()
        paymentJob = GlobalScope.launch(Dispatchers.Main) {
            view?.setSyncEnabled(true)
            val result = creditRepository.checkCreditPaymentPossibility(creditId, invoiceNumber)
            when (result) {
                is Result.Success -> {
                    val missingFunds = result.data.missingFunds
                    val paybackFunds = result.data.paybackFunds
                    view?.setSyncEnabled(false)
                    // Without payback funds nothing is shown. The indicator has already been
                    // switched off.
                    if (paybackFunds == null) {
                        return@launch
                    }
                    // A non-null missingFunds shows the totals. Otherwise the entry for this
                    // invoice is inserted.
                    if (missingFunds != null) {
                        view?.updateTotals(paybackFunds, missingFunds)
                    } else {
                        view?.insertEntry(creditId, invoiceNumber, paybackFunds)
                    }
                }
                is Result.Error -> {
                    view?.setSyncEnabled(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> {
                    view?.setSyncEnabled(false)
                }
                else -> {}
            }
        }
    }

    override fun attachView(view: GoalStorage) {
        this.view = view
        // Attaching always starts a fresh load of the invoices.
        refreshData()
    }

    private fun refreshData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.reset()
            val result = creditRepository.getCreditInvoicesToPay()
            when (result) {
                is Result.Success -> {
                    // Existing entries are cleared first so that a reload does not add them a
                    // second time.
                    view?.clearAll()
                    view?.saveGoals(result.data.map { CreditInvoice2(it) })
                }
                is Result.Error -> {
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
        // The view is dropped before the jobs are cancelled, so a coroutine that still resumes
        // finds no view to update.
        view = null
        pdfJob?.cancel()
        refreshJob?.cancel()
        paymentJob?.cancel()
    }
}
