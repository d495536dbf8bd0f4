/*
 * Drives a home screen by tying repository LiveData and use-case calls to a HomeView. attachView
 * stores the view and subscribes observers with observeForever, then starts the widget, home
 * banner and invitation banner refreshes on the main dispatcher. Results come back through the
 * observers: widget lists go to the view, and balance or budget updates show a banner only when
 * currentBanner, set by refreshBanner, has the matching viewId. unsubscribe must follow
 * attachView, because observeForever subscriptions are not tied to a lifecycle. refreshWidgetList
 * cancels the previous refresh job, so only the latest refresh runs to the end.
 */
package unnamed

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.entities.MarqetaCardState
import com.calmelio.android.base.model.BudgetDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomePresenter constructor(private val widgetRepository: WidgetRepository,
                                private val balanceRepository: BalanceRepository,
                                private val getBannerUseCase: GetBannerUseCase,
                                private val getMarqetaCardUserStatusUseCase: GetMarqetaCardUserStatusUseCase,
                                private val registerReferralsUseCase: RegisterReferralsUseCase,
                                private val sharedPreferences: AppSettings,
                                private val errorHandler: ApiErrorHandler,
                                private val session: Session,
                                private val getBudgetDetailUserCase: GetBudgetDetailsUseCase,
                                private val budgetRepository: BudgetRepository,
                                private val eventObserver: EventObserver,
                                private val bannerRepository: BannerRepository) {

    /**
     * Drops the view and removes the observers added in attachView and getBudgetDetails. Without
     * it, the repositories' LiveData keeps the observer lambdas, and through them this presenter,
     * alive.
     */
    fun unsubscribe() {
        view = null
        balanceLiveData.removeObserver(balanceObserver)
        widgetsLiveData?.removeObserver(widgetListObserver)
        budgetRepository.observeBudgetDetails().removeObserver(budgetDetailsObserver)
        widgetsLiveData = null
    }

    private var view: HomeView? = null
    private var widgetsLiveData: LiveData<List<Widget>>? = null

    /**
     * Fetched once at construction, unlike widgetsLiveData, which is fetched in attachView and set
     * to null here on unsubscribe.
     */
    private var balanceLiveData: LiveData<Balance?> = balanceRepository.observeBalance()
    /**
     * Holds the latest widget refresh so that the next call can cancel it.
     */
    private var refreshJob: Job? = null
    /**
     * The last home banner from refreshBanner. The balance and budget observers read it to decide
     * what to show.
     */
    private var currentBanner: Banner? = null

    /**
     * Null or empty lists are skipped, so an empty emission never clears widgets already on
     * screen.
     */
    private val widgetListObserver = Observer<List<Widget>> {
        if (!it.isNullOrEmpty()) {
            updateWidgets(it)
        }
    }

    /**
     * A null balance or a null, zero or negative amount returns early. Only a positive amount with
     * a FLEX_CANCELED banner shows that banner.
     */
    private val balanceObserver = Observer<Balance?> {
        it ?: return@Observer
        if (it.amount?.isPositive != true) return@Observer
        currentBanner?.let {
            when (it.viewId) {

                Banner.ViewId.FLEX_CANCELED -> view?.showBanner(it)
                else -> { }
            }
        }
    }

    /**
     * Uses an explicit `== false` check, so a null history or a null flag shows nothing. Only a
     * confirmed untransferred leftover shows the banner.
     */
    private val budgetDetailsObserver = Observer<BudgetDetails?> { details ->
        details ?: return@Observer
        currentBanner?.let {
            when (it.viewId) {
                Banner.ViewId.SAVE_BUDGET_LEFTOVERS -> {
                    if (details.history?.isLeftoverTransferred == false) {
                        view?.showBudgetLeftoverBanner(it, details)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only page 0 refreshes, and it does so without a loading indicator.
     */
    fun onPageSelected(position: Int) {
        if (position == 0) refreshWidgetList(false)
    }

    private fun updateWidgets(widgetList: List<Widget>) {

        view?.also {
            // The content is shown before the list is handed over, so the first list replaces the spinner.
            it.showContent()
            it.onWidgetsLoaded(widgetList)
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing campaign skips the call. On success
     * both stored values are cleared, so the referral is not sent again. On error they are kept,
     * and the campaign id goes into the report.
     */
    fun registerReferral() {
        if (TextUtils.isEmpty(sharedPreferences.getBranchIoCampaign())) {
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            // A missing referrer is sent as an empty string.
            registerReferralsUseCase(RegisterReferralsUseCase.Params(sharedPreferences.getBranchIoReferrer() ?: "", sharedPreferences.getBranchIoCampaign() ?: "", null)) {
                when (it) {
                    is Result.Success -> {
                        sharedPreferences.setBranchIoReferrer(null)
                        sharedPreferences.setBranchIoCampaign(null)
                    }
                    is Result.Error -> errorHandler.reportError(it.error, "campaign id : ${sharedPreferences.getBranchIoCampaign()}")
                    is Result.Empty -> {}
                }
            }
        }
    }

    fun refreshInvitationBanner() {
        GlobalScope.launch(Dispatchers.Main) {
            // A missing regular account sends an empty account id. Only success reaches the view;
            // failures are ignored.
            getBannerUseCase(GetBannerUseCase.Params(Banner.PlaceId.INVITATION.value, session.customer.getRegularAccount()?.id ?: "")) {
                when (it) {
                    is Result.Success -> view?.onInvitationBannerClick(it.data)
                    else -> {}
                }
            }
        }

    }

    /**
     * For SAVE_BUDGET_LEFTOVERS, display waits until budget details reach budgetDetailsObserver.
     * Any other viewId is shown at once.
     */
    fun refreshBanner() {
        GlobalScope.launch(Dispatchers.Main) {
            getBannerUseCase(GetBannerUseCase.Params(Banner.PlaceId.HOME.value, session.customer.getRegularAccount()?.id ?: "")) { it ->
                when (it) {
                    is Result.Success -> {
                        // Stored before branching, so the observers see the new banner when they
                        // next fire.
                        currentBanner = it.data
                        when (currentBanner?.viewId) {

                            Banner.ViewId.SAVE_BUDGET_LEFTOVERS -> {
                                getBudgetDetails(session.customer.getRegularAccount()?.id ?: "")
                            }

                            else -> view?.showBanner(currentBanner)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun refreshWidgetList(withLoading: Boolean) {
        // Cancellation is cooperative: the earlier job stops at its next suspension point.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {

            if (withLoading) view?.showLoading()

            val params = GetMarqetaCardUserStatusUseCase.Params(false, null)
            // Only the NotOrdered and ContractSigned states add the card-order widget. An error or
            // any other state leaves it out.
            val showCardOrderWidget = when (val status = getMarqetaCardUserStatusUseCase.run(params)) {
                is Result.Success -> status.data == MarqetaCardState.NotOrdered.INSTANCE
                        || status.data == MarqetaCardState.ContractSigned.INSTANCE
                else -> false
            }

            // Example: NotOrdered gives ["invite_friends", "order_card"], and a failed status call
            // gives ["invite_friends"].
            val widgetTypes = ArrayList<String>().apply {
                add("invite_friends")
                if (showCardOrderWidget) add("order_card")
            }
            // The returned list is not read here. Widgets reach the view only through
            // widgetListObserver.
            val result = widgetRepository.getWidgetList(widgetTypes.toTypedArray())

            // The error screen appears only when no widgets are loaded yet, so a failed refresh
            // keeps the earlier content.
            if (result is Result.Error) {
                if (widgetsLiveData?.value.isNullOrEmpty()) {
                    view?.showError()
                }
            }
        }
    }

    /**
     * The observers are registered before the refreshes launch. unsubscribe is the counterpart
     * that removes them.
     */
    fun attachView(view: HomeView) {
        this.view = view

        widgetsLiveData = widgetRepository.observeWidgets()
        widgetsLiveData?.observeForever(widgetListObserver)
        balanceLiveData.observeForever(balanceObserver)
        budgetRepository.observeBudgetDetails()
                .observeForever(budgetDetailsObserver)
        refreshWidgetList(false)
        refreshBanner()
        refreshInvitationBanner()
    }

    /**
     * Runs without waiting for the outcome. The result of hideBanner is not checked.
     */
    fun hideBanner(bannerId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            bannerRepository.hideBanner(bannerId)
        }
    }

    /**
     * Registers budgetDetailsObserver here as well, so it is attached even when this is called
     * outside attachView. Success reaches the view only through that observer. Errors are mapped
     * by errorHandler and passed to eventObserver.
     */
    fun getBudgetDetails(accountId: String) {
        budgetRepository.observeBudgetDetails()
                .observeForever(budgetDetailsObserver)

        GlobalScope.launch(Dispatchers.Main) {
            getBudgetDetailUserCase(GetBudgetDetailsUseCase.Params(accountId = accountId)) { result ->
                if (result is Result.Error) {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
            }
        }
    }
}
