/*
 * Drives a payday-of-month picker. attach stores the view and loads the saved day, offering days 1
 * to 31, and updateSettings writes a chosen day through the repository for the session's ucid.
 * Each load or write brackets the repository call with setLoading(true) and setLoading(false) on
 * the main dispatcher. Errors are converted by the error handler and sent to the event observer. A
 * null choice closes the screen without saving.
 */
package unnamed

import com.calmelio.android.api.model.Session
import com.calmelio.android.ui.payday.PaydaySettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter for payday setup screen.
 */
class PaydaySetupPresenter(
    private val paydayRepository: PaydayRepository,
    private val session: Session,
    private val eventObserver: EventObserver,
    private val errorHandler: ApiErrorHandler,
    private val analytics: Analytics,
) :
    PaydaySetupContract {

    /**
     * Holds one entry per possible day, built once and passed with every successful load as the
     * full list of choices.
     */
    private val settingsList = (1..31).map { PaydaySettings(it) }

    private var view: PaydaySetupView? = null

    override fun unsubscribe() {
        view = null
    }

    override fun attach(view: PaydaySetupView) {
        this.view = view
        loadSettings()
    }

    override fun updateSettings(settings: PaydaySettings?) {
        // The tap is tracked before the null check, so it is recorded even when nothing is saved.
        analytics.track(PaydayWidgetDoneTappedEvent.INSTANCE)
        GlobalScope.launch(Dispatchers.Main) {
            when {
                settings == null -> view?.close()
                else -> {
                    view?.setLoading(true)
                    when (val result =
                        paydayRepository.updatePaydaySettings(settings.numberOfDayOfMonth, session.ucid)) {
                        is Result.Success -> {
                            view?.close()
                            analytics.track(PaydayUpdatedEvent)
                        }
                        is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                        is Result.Empty -> {}
                    }
                    view?.setLoading(false)
                }
            }
        }
    }

    private fun loadSettings() {
        GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            // A success with no saved payday falls back to day 25. Empty leaves the screen
            // unfilled, and an error closes the screen before the failure is reported.
            when (val result = paydayRepository.getPaydaySettings()) {
                is Result.Success -> view?.showPaydaySettings(PaydaySettings(result.data.payday ?: 25), settingsList)
                is Result.Empty -> {}
                is Result.Error -> {
                    view?.close()
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
            }
            view?.setLoading(false)
        }
    }
}
