/*
 * Accepts or declines a junior invitation through the family repository, each call running in a
 * main-dispatcher coroutine that reports to the attached view. acceptInvitation starts
 * authorization. With autoStart it hands the token and order reference to the view to launch
 * BankID; otherwise it goes straight to verifyOrder, which completes authorization and navigates
 * back. On an Error result, loading is turned off where shown, and the error is converted by the
 * error handler and sent to the event observer.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class JuniorInvitationPresenter(
    private val familyRepository: FamilyRepository,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler
) : JuniorInvitationContract {

    private var view: JuniorInvitationView? = null
    /**
     * Read only in acceptInvitation, where it picks between handing off to BankID and verifying at
     * once.
     */
    private var autoStart: Boolean = true

    override fun attach(view: JuniorInvitationView, autoStart: Boolean) {
        this.view = view
        this.autoStart = autoStart
    }

    /**
     * Loading is expected to be on already, set by acceptInvitation, so only the
     * success and failure paths turn it off.
     */
    override fun verifyOrder(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            when (val invoke = familyRepository.completeAuthorizationInvitation(orderRef)) {
                is Result.Success -> {
                    view?.showLoading(false)
                    view?.navigateBack()
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    // The error handler's result goes to the shared event observer instead of the
                    // view.
                    eventObserver.onEvent(errorHandler.toResult(invoke.error))
                }
                else -> {}
            }
        }
    }

    override fun acceptInvitation(invitationId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            when (val startResult = familyRepository.startAuthorizationInvitation(invitationId)) {
                is Result.Success -> {
                    if (autoStart) {
                        // The orderRef given to the view here is the same value verifyOrder takes.
                        view?.launchBankId(startResult.data.autoStartToken, startResult.data.orderRef)
                    } else {
                        // Loading stays on across this call, since verifyOrder turns it off only
                        // after its own result.
                        verifyOrder(startResult.data.orderRef)
                    }
                }
                is Result.Error -> {
                    view?.showLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(startResult.error))
                }
                else -> {}
            }
        }
    }

    override fun declineInvitation(invitationId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            view?.showLoading(true)
            when (val result = familyRepository.deleteInvitation(invitationId)) {
                is Result.Success -> {
                    view?.showDeclineSuccess()
                }
                is Result.Error -> {
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                else -> {}
            }
            // This runs after every result, including Empty, so the decline flow ends with loading
            // off.
            view?.showLoading(false)
        }
    }

    override fun unsubscribe() {
        // Only the view is dropped. Coroutines already launched keep running, and their safe-call
        // view updates then do nothing.
        view = null
    }
}
