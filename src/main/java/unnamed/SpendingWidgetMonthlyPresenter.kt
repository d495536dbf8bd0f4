/*
 * Drives a spending widget: subscribe starts observing the balance repository's card-linked
 * account, and each account or period change calls refresh. Refresh loads spending insights when
 * the account has a non-empty id, otherwise asks the use case for the account and shows an error
 * if it fails or returns an empty id. Loaded insights are cached and reused unless a reload is
 * forced. Each refresh cancels the previous job of its kind, and unsubscribe removes the observer
 * and drops the view.
 */
package unnamed

import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.entities.SpendingInsights
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SpendingWidgetMonthlyPresenter(
	private val getCardLinkedAccountUseCase: GetCardLinkedAccountUseCase,
	private val spendingRepository: SpendingRepository,
	private val balanceRepository: BalanceRepository
) : SpendingWidgetPresenter {

	private var view: SpendingWidgetView? = null
	private var period: String? = null
	private var insights: SpendingInsights? = null
	private var refreshAccountJob: Job? = null
	private var refreshSpendingJob: Job? = null
	private var cardLinkedAccount: CardLinkedAccount? = null

	private val accountListener = Observer<CardLinkedAccount?> { account ->
		onAccountChanged(account)
	}

	private fun onAccountChanged(account: CardLinkedAccount?) {
		// Compares ids, so a new account object with the same id gives false and the cached
		// insights are reused.
		val accountChanged = cardLinkedAccount?.accountId != account?.accountId
		cardLinkedAccount = account
		refresh(forceSpending = accountChanged )
	}


	override fun refresh(force: Boolean,  forceSpending: Boolean) {
		// Without force, nothing runs until an account has arrived.
		if (!(force || cardLinkedAccount != null)) return

		// A local copy lets the mutable property be smart-cast.
		val cardLinkedAccount = cardLinkedAccount

		if (cardLinkedAccount != null && cardLinkedAccount.accountId?.isNotEmpty() == true)
			refreshSpending(forceSpending)
		else refreshCardLinkedAccount()
	}

	override fun onPeriodChanged(period: String?, dateRange: String?) {
		this.period = period
		refresh(forceSpending = true)
	}

	override fun onDetailsClicked() {
		view?.openCategoryChooser(period, cardLinkedAccount)
	}

	override fun subscribe(view: SpendingWidgetView) {
		this.view = view
		balanceRepository.cardLinkedAccount.observeForever(accountListener)
	}

	private fun refreshCardLinkedAccount() {
		refreshAccountJob?.cancel()
		refreshAccountJob = GlobalScope.launch(Dispatchers.Main) {
			view?.showProgress()

			getCardLinkedAccountUseCase(Unit) {
				when (it) {
					is Result.Success -> {
						if (it.data.accountId.isEmpty())
							view?.showError()
					}
					is Result.Error -> {
						view?.showError()
					}
					else -> {}
				}
			}
		}
	}

	private fun refreshSpending(forceReload: Boolean) {
		refreshSpendingJob?.cancel()
		refreshSpendingJob = GlobalScope.launch(Dispatchers.Main) {
			// Cached insights are shown at once and the repository call is skipped unless a reload
			// is forced.
			insights?.also {
				if (!forceReload) {
					view?.showSpendingInsights(period, it, cardLinkedAccount)
					return@launch
				}
			}
			view?.showProgress()
			when (val result =
				spendingRepository.getSpendingInsights(cardLinkedAccount?.accountId, period)) {
				is Result.Success -> {
					view?.hideProgress()
					insights = result.data
					view?.showSpendingInsights(period, result.data, cardLinkedAccount)
				}
				is Result.Error -> {
					val errorStatus = result.error?.body?.status
					// A "no_subscription" status shows the non-premium state; any other error
					// shows the generic error.
					if (errorStatus == "no_subscription")
						view?.showNonPremium()
					else view?.showError()
				}
				else -> {}
			}
		}
	}

	override fun unsubscribe() {
		balanceRepository.cardLinkedAccount.removeObserver(accountListener)
		view = null
	}
}
