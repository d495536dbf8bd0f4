/*
 * Drives a premium-subscription screen by writing FallbackState values to an attached view.
 * attach() observes the subscription data combined with the user configuration and starts a load.
 * If no subscription is found, the load falls back to fetching plans and offering the "premium"
 * one. Subscribe and cancel calls run in GlobalScope on the main dispatcher. Each sets Loading
 * first and Error on failure; a success sets no state here. Each job sits in a field, so a repeat
 * call cancels the earlier one. unsubscribe() cancels all jobs, removes the observer and drops the
 * view, so later state writes go nowhere.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.base.entities.UserConfiguration
import com.calmelio.android.base.model.subscription.SubscriptionDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PremiumSubscriptionPresenter(
    private val premiumSubscriptionRepository: PremiumSubscriptionRepository,
    private val widgetRepository: WidgetRepository,
    private val transactionRepository: TransactionRepository,
    private val customerRepository: UserConfigurationHolder,
    private val analytics: Analytics,
    private val eventBus: EventBus
) : PremiumSubscriptionContract {

    /**
     * Null before attach() and after unsubscribe(); every state write uses ?. and is dropped while
     * this is null.
     */
    private var view: PremiumSubscriptionView? = null
    /**
     * Shared by the subscription load and the plan load, so at most one of them runs at a time.
     */
    private var loadJob: Job? = null
    private var subscribeLoadJob: Job? = null
    private var subscribeJob: Job? = null
    private var unsubscribeJob: Job? = null
    /**
     * Kept so unsubscribe() can remove the same observer that attach() registered.
     */
    private var subscriptionData: LiveData<Pair<SubscriptionDto?, UserConfiguration?>>? = null

    /**
     * Ignores any emission where either the subscription or the user configuration is still null.
     */
    private val subscriptionObserver = Observer<Pair<SubscriptionDto?, UserConfiguration?>> { data ->
        val subscriptionDto = data.first ?: return@Observer
        val userConfiguration = data.second ?: return@Observer
        // The status picks the state: "canceled" gives Canceled, and "pending_payment" gives
        // Subscribe, or Error if no plan is attached.
        view?.state = (
            when (subscriptionDto.status) {
                "canceled" -> {
                    // Only the exact status "canceled" gives the Canceled state. Any other status
                    // but "pending_payment", including an unknown one, is shown as Active.
                    PremiumSubscriptionView.FallbackState.Canceled(
                        subscriptionDto,
                        userConfiguration.antiStressConfiguration
                    )
                }
                // Not paid yet, so not subscribed: its plan is offered again, as after a reload.
                "pending_payment" -> subscriptionDto.plan?.let {
                    PremiumSubscriptionView.FallbackState.Subscribe(it, userConfiguration.antiStressConfiguration)
                } ?: PremiumSubscriptionView.FallbackState.Error(showError = true)
                else -> {
                    // Any other status value falls here, and the view gets the whole subscription.
                    PremiumSubscriptionView.FallbackState.Unsubscribe(
                        subscriptionDto,
                        userConfiguration.antiStressConfiguration
                    )
                }
            }
        )
    }

    override fun attach(view: PremiumSubscriptionView) {
        this.view = view
        // The pair holds nullable sides; the observer above skips pairs with a missing side.
        subscriptionData = LiveDataCombineKt.combineLatest(premiumSubscriptionRepository.getSubscriptionData(),
            customerRepository.getUserConfiguration()) { subscriptionDto, userConfiguration ->
                Pair(subscriptionDto, userConfiguration)
            }
        // observeForever has no lifecycle owner, so the observer stays registered until
        // unsubscribe() removes it.
        subscriptionData?.observeForever(subscriptionObserver)
        // Started after the observer is registered, so data the repository publishes during the
        // load reaches the view.
        loadActivePremiumSubscription()
    }

    override fun confirmSubscribe(fallbackState: PremiumSubscriptionView.FallbackState) {
        // Cancelling the previous job keeps a second tap from letting two subscribe calls write to
        // the view.
        subscribeJob?.cancel()
        subscribeJob = GlobalScope.launch(Dispatchers.Main) {
            view?.state = PremiumSubscriptionView.FallbackState.Loading
            when (val result = premiumSubscriptionRepository.subscribeToPremium()) {
                is Result.Success -> {
                    // On success, the widget list and own transactions are refreshed and a card
                    // refresh is posted on the EventBus for other subscribers.
                    analytics.track(SubscribeSuccessEvent)
                    widgetRepository.getWidgetList()
                    transactionRepository.refreshOwnTransactions()
                    eventBus.post(CardEvent.CardRefreshEvent)
                }
                is Result.Error -> {
                    // Unlike the load failures below, the second Error argument is left at its
                    // default.
                    view?.state = PremiumSubscriptionView.FallbackState.Error(result.error)
                }
                else -> {}
            }
        }
    }

    override fun confirmUnsubscribe(fallbackState: PremiumSubscriptionView.FallbackState) {
        unsubscribeJob?.cancel()
        unsubscribeJob = GlobalScope.launch(Dispatchers.Main) {
            view?.state = PremiumSubscriptionView.FallbackState.Loading
            when (val result = premiumSubscriptionRepository.cancelPremium()) {
                is Result.Success -> {
                    // After a cancel, only the widget list is refreshed; transactions and cards
                    // are not.
                    analytics.track(UnsubscribeSuccessEvent)
                    widgetRepository.getWidgetList()
                }
                is Result.Error -> {
                    view?.state = PremiumSubscriptionView.FallbackState.Error(result.error)
                }
                else -> {}
            }
        }
    }
    override fun retry() {
        // Cancels every job, including an unfinished subscribe or cancel call, before loading
        // again.
        cancelJobs()
        loadActivePremiumSubscription()
    }

    private fun cancelJobs() {
        loadJob?.cancel()
        subscribeLoadJob?.cancel()
        subscribeJob?.cancel()
        unsubscribeJob?.cancel()
    }
    override fun unsubscribe() {
        cancelJobs()
        // Only the observer is removed; subscriptionData is kept until the next attach() replaces
        // it.
        subscriptionData?.removeObserver(subscriptionObserver)
        view = null
    }

    private fun loadActivePremiumSubscription() {
        loadJob?.cancel()
        // No state is set here on success, so the view keeps Loading or whatever the observer last
        // wrote.
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            view?.state = PremiumSubscriptionView.FallbackState.Loading
            when (val result =
                premiumSubscriptionRepository.loadPremiumSubscription()) {
                is PremiumSubscriptionRepository.SubscriptionNotFound -> {
                    // Fallback to plans.
                    loadPlans()
                }
                is Result.Error -> {
                    view?.state = PremiumSubscriptionView.FallbackState.Error(result.error, true)
                }
                else -> {}
            }
        }
    }

    private fun loadPlans() {
        // Reuses loadJob, so retry() and unsubscribe() also cancel the plan load.
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            view?.state = PremiumSubscriptionView.FallbackState.Loading
            when (val result = premiumSubscriptionRepository.loadPremiumPlans()) {
                is Result.Success -> {
                    // Takes the first plan whose package name is "premium"; a null list or no
                    // match gives Error with showError.
                    val plan = result.data.first?.firstOrNull { it.subscriptionPackageName == "premium" }
                    view?.state = (
                        if (plan != null) {
                            PremiumSubscriptionView.FallbackState.Subscribe(
                                plan,
                                result.data.second?.antiStressConfiguration
                            )
                        } else {
                            PremiumSubscriptionView.FallbackState.Error(
                                showError = true
                            )
                        }
                    )
                }
                is Result.Error -> {
                    view?.state = PremiumSubscriptionView.FallbackState.Error(result.error, true)
                }
                else -> {}
            }
        }
    }
}
