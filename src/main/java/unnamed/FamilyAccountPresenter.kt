/*
 * Presenter for the family account screen. It shows the repository's kids and subscription on the
 * view and loads family data from the network. attachView must come first: it stores the view,
 * starts observing the combined LiveData and calls refreshData. unsubscribe undoes all three.
 * Verifying a pending kid runs as a chain: startVerifyingPendingKid, then
 * completeVerifyingPendingKid, which on success calls refreshByDeleteLocalData. That call clears
 * local data and then calls refreshData again. latestTnCVersion is written by refreshData and read
 * by acceptFamilyTnC.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FamilyAccountPresenter(
    private val familyRepository: FamilyRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : FamilyAccountContract {

    private var view: FamilyAccountView? = null
    /**
     * Only the refreshData coroutine is kept here. A new refresh cancels the one still running,
     * and unsubscribe cancels it as well.
     */
    private var refreshJob: Job? = null
    /**
     * Assigned only when refreshData finds the terms are out of date. Reading it before then in
     * acceptFamilyTnC throws UninitializedPropertyAccessException.
     */
    lateinit var latestTnCVersion: String
    /**
     * Pairs the latest kids list with the latest subscription, which may be null.
     */
    private var accounts: LiveData<Pair<List<Kid>, FamilySubscription?>> = LiveDataCombineKt.combineLatest(
        familyRepository.observeKids(), familyRepository.observeSubscription()) { kids, subscription -> Pair(kids, subscription) }
    private var isKidFlow: Boolean = true

    private val observer = Observer<Pair<List<Kid>, FamilySubscription?>> {
        // An empty or null kids list is ignored, so the view keeps showing its last items.
        if (!it.first.isNullOrEmpty()) {
            updateKids(it.first.toList(), it.second)
        }
    }

    override fun refreshData() {
        refreshJob?.cancel()
        refreshJob = GlobalScope.launch(Dispatchers.Main) {
            // A null value means no cached accounts have arrived yet. Only in that case does the
            // view show loading here or the error screen below. With cached data, a failed refresh
            // only reports the event.
            if(accounts.value == null) {
                view?.showLoading()
            }
            val familyWithKidsResult =
                familyRepository.getKidsWithFamilySubscription()

            when(familyWithKidsResult) {
                is Result.Success -> {
                    val familyWithKids = familyWithKidsResult.data
                    val invitation = familyWithKids.subscriptionInvitation
                    // The checks run in order: a pending invitation first, then a missing
                    // subscription, then a terms update.
                    if (invitation != null) {
                        view?.showInvitation(invitation)
                        view?.showInvitationDetails()
                    } else {
                        val subscription = familyWithKids.subscription
                        // Both a null subscription and a null or empty state lead to the
                        // no-subscription screen.
                        if(subscription?.state.isNullOrEmpty()) {
                            view?.showNoSubscription()
                        } else {
                            familyWithKids.tncInfo?.let {
                                if( !it.isVersionLatest) {
                                    latestTnCVersion = it.latestVersion
                                    view?.showTncUpdate()
                                }
                            }
                        }
                    }
                    view?.hideLoading()
                }
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(familyWithKidsResult.error))
                    if(accounts.value == null) {
                        view?.showError()
                    }
                }
                else -> {}
            }
        }
    }

    override fun acceptFamilyTnC() {
        GlobalScope.launch(Dispatchers.Main) {
            val apiResult = familyRepository.acceptFamilyTnC(latestTnCVersion)
            when (apiResult) {
                is Result.Success -> {
                }
                is Result.Error -> {
                    view?.close()
                    eventObserver.onEvent(errorHandler.toResult(apiResult.error))
                }
                else -> {}
            }
        }
    }

    override fun completeVerifyingPendingKid(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val apiResult = familyRepository.completePendingChildVerification(orderRef)
            when (apiResult) {
                is Result.Success -> {
                    view?.onPendingKidVerified()
                    // refreshData runs only if deleting the local data succeeds.
                    refreshByDeleteLocalData()
                }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(apiResult.error))
                else -> {}
            }
        }
    }

    override fun startVerifyingPendingKid(childUCID: String) {
        GlobalScope.launch(Dispatchers.Main) {
            val apiResult = familyRepository.startPendingChildVerification(childUCID)
            when (apiResult) {
                is Result.Success -> {
                    // In the kid flow the view gets the token and orderRef to authorize. Otherwise
                    // verification is completed right away with the orderRef.
                    if(isKidFlow) {
                        view?.startAuthorization(apiResult.data.autoStartToken, apiResult.data.orderRef)
                    } else {
                        completeVerifyingPendingKid(apiResult.data.orderRef)
                    }
                }
                is Result.Error -> {
                    view?.close()
                    eventObserver.onEvent(errorHandler.toResult(apiResult.error))
                }
                else -> {}
            }
        }
    }

    override fun refreshByDeleteLocalData() {
        GlobalScope.launch(Dispatchers.Main) {
            val apiResult = familyRepository.deleteLocalDataKidsWithFamily()
            if(apiResult is Result.Success) {
                refreshData()
            }
        }
    }

    override fun attachView(
        view: FamilyAccountView,
        isKidFlow: Boolean
    ) {
        this.view = view
         // observeForever has no lifecycle owner, so unsubscribe must remove the observer.
         // Observing before refreshData lets the refreshed data reach this view.
         accounts.observeForever(observer)
        this.isKidFlow = isKidFlow
        refreshData()
    }

    private fun updateKids(
        kids: List<Kid>,
        subscription: FamilySubscription?
    ) {
        // The repository's placeholder kid ("STUB") only marks the list as loaded.
        val kids = kids.filterNot { it.id == "STUB" }.map { KidItem(it, subscription) }
        // For example, kids STUB, A and B give two items, A and B, each carrying the same
        // subscription.
        view?.showKidItems(kids, subscription)
    }

    override fun unsubscribe() {
        // Coroutines still running then reach no view, because every view call goes through ?.
        view = null
        accounts.removeObserver(observer)
        refreshJob?.cancel()
    }
}
