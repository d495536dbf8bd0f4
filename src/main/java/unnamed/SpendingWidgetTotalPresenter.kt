/*
 * Presenter for a spending widget that follows the card-linked account held in the balance
 * repository and loads spending for it. subscribe attaches a permanent observer, so each account
 * emission runs onCardLinkedAccountChanged, which stores the account and calls refresh;
 * unsubscribe must be called to detach that observer and drop the view. refresh fetches the
 * account when it has no id, and otherwise loads spending, caching the last successful Spending so
 * later refreshes or failed loads can redisplay it. Both loads run as coroutines on the main
 * dispatcher, and starting one cancels the previous job of the same kind.
 */
package unnamed

import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.Spending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpendingWidgetTotalPresenter(private val getCardLinkedAccountUseCase: GetCardLinkedAccountUseCase,
                                   private val spendingRepository: SpendingRepository,
                                   private val balanceRepository: BalanceRepository
) : SpendingWidgetPresenter {

    private var view: SpendingWidgetView? = null

    private var spending: Spending? = null
    private var cardLinkedAccount: CardLinkedAccount? = null

    private var cardLinkedAccountJob: Job? = null
    private var spendingJob: Job? = null

    /**
     * Kept in a field so the exact instance passed to observeForever can be removed again in
     * unsubscribe.
     */
    private val accountListener: Observer<CardLinkedAccount?> = Observer { onCardLinkedAccountChanged(it) }

    private fun onCardLinkedAccountChanged(cardLinkedAccount: CardLinkedAccount?) {
        // Compared before the field is overwritten; moving from account "a" to "b", or from null
        // to "a", gives true, which forces a fresh spending load instead of reusing the cache.
        val accountChanged = this@SpendingWidgetTotalPresenter.cardLinkedAccount?.accountId != cardLinkedAccount?.accountId

        this@SpendingWidgetTotalPresenter.cardLinkedAccount = cardLinkedAccount

        refresh(accountChanged = accountChanged)
    }

    override fun refresh(forceRefresh: Boolean, accountChanged: Boolean) {
        // Without forceRefresh nothing happens until an account has been observed at least once.
        if (!forceRefresh && this.cardLinkedAccount == null) return

        val accountId = this.cardLinkedAccount?.accountId
        // A null or empty id means there is no usable account, so the account is fetched instead
        // of spending.
        if (accountId.isNullOrEmpty()) {
            refreshCardLinkedAccount()
        } else {
            refreshSpending(accountChanged)
        }
    }

    override fun onRefreshRequested(spendingTabPosition: Int) {
        if (spendingTabPosition == 0) {
            refresh(accountChanged = true)
        }
    }

    override fun subscribe(view: SpendingWidgetView) {
        this.view = view
        balanceRepository.cardLinkedAccount.observeForever(accountListener)
    }

    override fun unsubscribe() {
        balanceRepository.cardLinkedAccount.removeObserver(accountListener)
        view = null
    }

    private fun refreshCardLinkedAccount() {
        cardLinkedAccountJob?.cancel()
        cardLinkedAccountJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress()
            // Content is restored here only on failure or on a success with an empty account id; a
            // success carrying an id leaves the progress indicator shown.
            getCardLinkedAccountUseCase(Unit) {
                when (it) {
                    is Result.Success -> {
                        if (it.data.accountId.isEmpty()) {
                            view?.showContent()
                        }
                    }
                    else -> {
                        view?.showContent()
                    }
                }
            }
        }
    }

    private fun refreshSpending(accountChanged: Boolean) {
        spendingJob?.cancel()
        spendingJob = GlobalScope.launch(Dispatchers.Main) {
            // The repository is queried only when the account changed or nothing is cached;
            // otherwise the cached spending is simply redrawn.
            if (accountChanged || spending == null) {
                view?.showProgress()
                when (val spendingResult = spendingRepository.getSpending(cardLinkedAccount?.accountId)) {
                    is Result.Success -> {
                        view?.hideProgress()
                        spending = spendingResult.data
                        view?.showSpending(spendingResult.data, cardLinkedAccount)
                    }
                    else -> {
                        view?.hideProgress()
                        val cached = spending
                        // On failure the last successful spending is shown again, so an error does
                        // not blank a widget that had already loaded data.
                        if (cached == null) {
                            view?.showContent()
                        } else {
                            view?.showSpending(cached, cardLinkedAccount)
                        }
                    }
                }
            } else {
                // spending was non-null at the check above, in this same coroutine, which is what
                // allows the non-null assertion.
                view?.showSpending(spending!!, cardLinkedAccount)
            }
        }
    }
}
