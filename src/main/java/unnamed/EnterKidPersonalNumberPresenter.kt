/*
 * Drives adding a kid by personal number for one attached view, using two repository calls.
 * startAddKid starts registration. For mobile BankId it hands the auto-start token and order
 * reference to the view; otherwise it completes at once with the order reference. completeAddKid
 * finishes registration and opens the QR screen with the new kid's id and first name. Loading is
 * turned on at start and off on every outcome except a successful mobile BankId start.
 */
package unnamed

import com.calmelio.android.api.entities.AddKidBankIdAuthModel
import com.calmelio.android.api.entities.RegisterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EnterKidPersonalNumberPresenter(
        private val familyRepository: FamilyRepository,
        private val navigation: AppNavigator,
        private val analytics: Analytics
) : Notifier {

    private var view: EnterKidPersonalNumberView? = null

    override fun startAddKid(personalNumber: String, isMobileBankId: Boolean) {
        view?.setLoading(true)
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = familyRepository.startKidRegistration(personalNumber)) {
                is Result.Success -> {
                    // In the mobile path loading stays on, and is cleared only when completeAddKid
                    // later returns a result.
                    if (isMobileBankId) {
                        val response = result.data as AddKidBankIdAuthModel
                        view?.launchBankId(response.autoStartToken, response.orderRef)
                    } else {
                        completeAddKid((result.data as AddKidBankIdAuthModel).orderRef)
                    }
                }
                is Result.Error -> {
                    analytics.track(AddKidStartFailedEvent.apply {
                        // The tracked status is the error body's status, or an empty string when
                        // the error or its body is null; showError receives the same status
                        // without that fallback.
                        properties["status"] = result.error?.body?.status ?: ""
                    })
                    view?.setLoading(false)
                    view?.showError(result.error?.body?.status)
                }
                is Result.Empty -> {
                    view?.setLoading(false)
                    view?.showDefaultError()
                }
            }
        }
    }

    override fun subscribe(view: EnterKidPersonalNumberView) {
        this.view = view
    }

    /**
     * Does not turn loading on itself, relying on the loading state set in startAddKid.
     */
    override fun completeAddKid(orderRef: String) {
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = familyRepository.completeKidRegistration(orderRef)) {
                is Result.Success -> {
                    analytics.track(AddKidCompletedEvent)
                    view?.setLoading(false)
                    // The kid is created: its phone is activated next, from the QR code screen.
                    val kid = result.data as RegisterResponse
                    navigation.openGenerateQr(kid.universalCustomerId, kid.firstName)
                }
                is Result.Error -> {
                    analytics.track(AddKidCompleteFailedEvent.apply {
                        properties["status"] = result.error?.body?.status ?: ""
                    })
                    view?.setLoading(false)
                    view?.showError(result.error?.body?.status)
                }
                is Result.Empty -> {
                    view?.setLoading(false)
                    view?.showDefaultError()
                }
            }
        }
    }

    /**
     * Only the view is dropped; coroutines already launched keep running, so their analytics and
     * navigation still happen while their view updates do nothing.
     */
    override fun unsubscribe() {
        this.view = null
    }

}
