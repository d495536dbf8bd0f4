/*
 * Runs the subscription details screen. attach stores the view and the subscription server id,
 * then starts a load. Each action launches a coroutine on the main dispatcher that shows loading,
 * calls the family repository, and then either updates the view or passes the error through the
 * error handler to the event observer. refreshData and cancelSubscription do nothing until attach
 * has set the id. trackScreen reports the subscription saved by the last successful refresh.
 */
package unnamed

import com.calmelio.android.base.entities.SubscriptionParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionDetailsPresenter(
    private val familyRepository: FamilyRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics
) : SubscriptionDetailsContract {

    /**
     * All view calls use safe calls, so a result that arrives after unsubscribe has cleared the
     * view is dropped without touching the UI.
     */
    private var view: SubscriptionDetailsView? = null
    private var subscriptionServerId: String? = null
    /**
     * Set only by a successful refresh. It stays null until then, so trackScreen sends an empty
     * plan and shows a null subscription.
     */
    private var subscription: FamilySubscription? = null

    private var refreshJob: Job? = null
    private var pendingJob: Job? = null

    override fun refreshData() {
        val id = subscriptionServerId ?: return
        // Cancelling the previous load lets only the newest refresh write to the view. For
        // example, a refresh started by deleteParent replaces one still running from attach.
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading()

            val result = familyRepository.getSubscriptionWithParents(id)
            when (result) {
                is Result.Success -> {
                    subscription = result.data.subscription
                    view?.hideProgress()
                    view?.showParentModel(result.data)
                }
                is Result.Error -> {
                    view?.hideProgress()
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }

    override fun trackScreen() {
        // The plan is written into the event's properties before tracking. It falls back to an
        // empty string when no subscription has loaded yet.
        analytics.track(AnalyticsEvents.SCREEN_SUBSCRIPTION_DETAILS.apply {
            properties["plan"] = subscription?.plan ?: ""
        })
        view?.showSubscription(subscription)
    }

    override fun attach(view: SubscriptionDetailsView, subscriptionServerId: String) {
        this.view = view
        this.subscriptionServerId = subscriptionServerId
        // Loading starts as soon as the view and id are known.
        refreshData()
    }

    override fun deleteParent(fullName: String, parentId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val result = familyRepository.deleteParent(parentId)
            when (result) {
                is Result.Success -> {
                    // refreshData launches its own job and returns at once, so loading is cleared
                    // and the deletion callback fires before the reload finishes.
                    refreshData()
                    view?.setLoading(false)
                    view?.onParentDeleted(fullName)
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Uses the same repository call as deleteParent but skips the refresh, because the view is
     * told the current user removed themselves.
     */
    override fun deleteSelf(parentId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val result = familyRepository.deleteParent(parentId)
            when (result) {
                is Result.Success -> {
                    view?.setLoading(false)
                    view?.onSelfDeleted()
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }

    override fun deleteInvitation(invitationId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val result = familyRepository.deleteInvitation(invitationId)
            when (result) {
                is Result.Success -> {
                    refreshData()
                    view?.setLoading(false)
                    view?.onInvitationDeleted()
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }

    override fun cancelSubscription() {
        val id = subscriptionServerId ?: return
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)

            val result = familyRepository.cancelSubscription(id)
            when (result) {
                is Result.Success -> {
                    view?.setLoading(false)
                    view?.showSubscriptionStatus(result.data)

                    // For termination_pending the details are reloaded and the screen stays open.
                    // For terminated the screen closes. Any other state only shows the returned
                    // status.
                    when (result.data.state) {
                        "termination_pending" -> {
                            refreshData()
                            analytics.track(AnalyticsCategory.UNSUBSCRIBED_SUCCESS)
                        }
                        "terminated" -> {
                            view?.close()
                            analytics.track(AnalyticsCategory.UNSUBSCRIBED_SUCCESS)
                        }
                    }

                    // Tracked on every successful cancel, whatever the returned state.
                    analytics.track(AnalyticsCategory.UNSUBSCRIBE)
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
        }
    }
    /**
     * Detaching the view and cancelling the stored jobs keeps later results from reaching a screen
     * that is gone. Coroutines started by the delete and cancel actions are not stored, so they
     * still run but find a null view.
     */
    override fun unsubscribe() {
        view = null
        refreshJob?.cancel()
        pendingJob?.cancel()
    }
}
