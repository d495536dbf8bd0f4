package unnamed

import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Amount
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Withdrawal to an outside bank account: validates the account number with the backend, then checks
 * the amount against the limits and the balance before sending it. WithdrawView's method names do
 * not match what WithdrawFragment shows for them; see its comments.
 */
class WithdrawPresenter(
    private val transferRepository: TransferRepository,
    private val balanceRepository: BalanceRepository,
    private val session: Session,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) {
    private var view: WithdrawView? = null
    /**
     * Holds the latest request so that the next request or unsubscribe can cancel it.
     */
    private var job: Job? = null

    fun attachView(view: WithdrawView) {
        this.view = view
    }

    /**
     * Kept in job, so a validate or send that comes first cancels a refresh still running.
     */
    fun start() {
        job = GlobalScope.launch(Dispatchers.Main) { balanceRepository.refreshBalance() }
    }

    /** A valid account number opens the confirmation with the customer's first name. */
    fun validate(accountNumber: String) {
        // Only one request runs at a time: starting a validation cancels the previous validation
        // or a pending send.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view?.setButtonEnabled(true)
            val result = transferRepository.validateSwedenBban(accountNumber)
            view?.setButtonEnabled(false)
            // A null isValid counts as invalid. An invalid_bban error means an invalid number,
            // shown like an empty result; other errors go to the app-wide handler.
            when (result) {
                is Result.Success -> view?.showMessage(result.data.isValid == true, session.customer.firstName ?: "")
                is Result.Error ->
                    if (result.error?.body?.status == INVALID_BBAN) view?.showMessage(false, "")
                    else eventObserver.onEvent(errorHandler.toResult(result.error))
                is Result.Empty -> view?.showMessage(false, "")
            }
        }
    }

    /** Amounts under 1 SEK, over 50 000 SEK or over the balance are refused before any request. */
    fun withdraw(accountNumber: String, amount: Amount) {
        // A missing amount counts as 0, so it falls under MIN_AMOUNT and is refused.
        val number = amount.number ?: 0L
        val accountId = session.customer.getRegularAccount()?.id
        // If there is no regular account, or no balance for it, the balance is 0, so any amount of
        // 1 SEK or more fails the balance check.
        val balance = balanceRepository.observeBalances().value?.firstOrNull { it.id == accountId }?.amount?.number ?: 0L
        // The first matching rule wins: 60 000 SEK against a balance of 10 000 SEK is refused as
        // over the maximum, not as over the balance.
        when {
            number < MIN_AMOUNT -> view?.hideLoading()
            number > MAX_AMOUNT -> view?.onWithdrawStarted()
            number > balance -> view?.showLoading()
            else -> send(accountNumber, amount)
        }
    }

    private fun send(accountNumber: String, amount: Amount) {
        // Cancels a running validation so that its late result cannot reach the view after sending
        // starts.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view?.setButtonEnabled(true)
            // A fresh nonce per request, so the backend can tell a repeat from a new withdrawal.
            val result = transferRepository.withdraw(amount, accountNumber, UUID.randomUUID().toString())
            view?.setButtonEnabled(false)
            when (result) {
                is Result.Success -> {
                    view?.showWithdrawResult(result.data)
                    // The balance is refreshed only on success; an error or empty result leaves it
                    // as it was.
                    balanceRepository.refreshBalance()
                }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                is Result.Empty -> view?.onWithdrawCancelled()
            }
        }
    }

    fun unsubscribe() {
        // GlobalScope outlives the screen, so the job has to be cancelled here; clearing view
        // turns later view?. calls into no-ops.
        job?.cancel()
        view = null
    }

    companion object {
        const val INVALID_BBAN = "invalid_bban"
        /**
         * Amounts are in hundredths of a krona: 100 is 1 SEK and 5 000 000 is 50 000 SEK.
         */
        const val MIN_AMOUNT = 100L
        const val MAX_AMOUNT = 5_000_000L
    }
}
