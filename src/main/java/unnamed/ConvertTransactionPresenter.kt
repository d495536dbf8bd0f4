/*
 * Shows one transaction, loads the credit payment options for its billing amount and converts the
 * transaction to credit over the chosen number of months. attach starts observing the transaction;
 * each emitted transaction is shown and triggers refreshPaymentOptions, which stores the returned
 * CreditOptions through showPaymentOptions. selectPaymentOption records an index into those
 * options, and convertToCredit needs the transaction id, the options and that index, returning
 * early if any is missing. unsubscribe must follow attach to drop the view and remove the forever
 * observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.entities.CreditOptions
import com.calmelio.android.base.entities.Amount
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ConvertTransactionPresenter(
    private val transactionRepository: TransactionRepository,
    private val creditRepository: CreditRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : ConvertTransactionContract {
    private var view: ConvertTransactionView? = null
    private var transactionLiveData: LiveData<out TransactionItem>? = null
    private var refreshJob: Job? = null
    private var creditOptions: CreditOptions? = null
    /**
     * Stays null until selectPaymentOption accepts an index, and while it is null convertToCredit
     * does nothing.
     */
    private var selectedIndex: Int? = null

    override fun convertToCredit() {
        val transactionId = transactionLiveData?.value?.id ?: return
        val possibleMonths = creditOptions?.availablePaymentOptions
        // The index was checked against the option list held when it was selected.
        val selectedOption = possibleMonths?.get(selectedIndex ?: return)
        val months = selectedOption?.monthsNumber ?: return

        GlobalScope.launch(Main) {
            view?.setLoading(true)
            // The chosen month count is added to the event's properties before it is tracked.
            val event = AnalyticsEvents.convertToCredit
                .apply { properties["months"] = months }

            analytics.track(event)
            when (val result = creditRepository.convertTransaction(transactionId, months)) {
                is Result.Success -> {
                    // On success the loading state is cleared, the result is shown and the view
                    // navigates away.
                    view?.apply {
                        setLoading(false)
                        showConvertSuccess(result.data)
                        popToFragments()
                    }
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    // Known decline statuses get a dedicated message, anything else goes to the generic handler
                    when (result.error?.body?.status) {
                        "parking_declined", "transaction_cost_is_higher_than_credit_limit", "paynova_declined_payment", "park_transaction_twice" ->
                            view?.showGenericError()
                        "more_than_two_invoices_in_reminder" -> view?.showUnpaidInvoicesError()
                        else -> {
                            // Statuses not matched above are turned into an error result and
                            // passed on to the event observer.
                            val errorResult = errorHandler.toResult(result.error)
                            eventObserver.onEvent(errorResult)
                        }
                    }
                }
                is Result.Empty -> {
                    view?.setLoading(false)
                }
            }
        }
    }

    override fun attach(view: ConvertTransactionView, transactionId: String) {
        this.view = view
        // observeForever is not bound to a lifecycle, so the observer stays registered until
        // unsubscribe removes it.
        this.transactionLiveData = transactionRepository.observeTransaction(transactionId).apply {
            observeForever(transactionObserver)
        }
    }

    override fun selectPaymentOption(index: Int) {
        val paymentOptions = creditOptions?.availablePaymentOptions ?: return
        // An out-of-range index leaves the previous selection unchanged; with 3 options, index 3
        // is ignored.
        if (index >= paymentOptions.size)
            return
        else
            selectedIndex = index
        view?.showPaymentOption(paymentOptions[index], paymentOptions.size)
    }

    private val transactionObserver = Observer<TransactionItem?> { transaction ->
        transaction?.also {
            view?.showTransaction(transaction)
            // The amount goes through absoluteValue before options are requested, and nothing is
            // requested when there is no billing amount.
            transaction.billingAmount?.also { amount ->
                refreshPaymentOptions(amount.absoluteValue)
            }
        }
    }

    fun refreshPaymentOptions(amount: Amount) {
        // Cancelling first stops a slower, older request from overwriting options fetched for a
        // newer transaction value.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Main) {
            view?.showLoading()
            when (val result = creditRepository.getAvailableCreditOptions(amount)) {
                is Result.Success -> {
                    showPaymentOptions(result.data)
                }
                is Result.Error -> {
                    // With no options to choose from, the view is closed on both error and empty
                    // results.
                    view?.close()
                    val errorResult = errorHandler.toResult(result.error)
                    eventObserver.onEvent(errorResult)
                }
                is Result.Empty -> {
                    view?.close()
                }
            }
        }
    }

    fun showPaymentOptions(options: CreditOptions) {
        creditOptions = options
        val paymentOptions: MutableList<PeriodOption> = mutableListOf()
        // This local shadows the field and is only sent to the view as the preselected option; if
        // several options are default, the last one wins.
        var selectedIndex: Int? = null
        options.availablePaymentOptions.forEachIndexed { index, option ->
            paymentOptions.add(PeriodOption(option.monthsNumber, option.isEnabled ?: false))
            if (option.isDefault == true) {
                selectedIndex = index
            }
        }
        view?.apply {
            showContent()
            showPeriodOptions(paymentOptions, selectedIndex)
        }
    }

    override fun unsubscribe() {
        view = null
        // Without removing the observer, the LiveData would keep it, and through it this
        // presenter, alive.
        transactionLiveData?.removeObserver(transactionObserver)
        transactionLiveData = null
    }
}
