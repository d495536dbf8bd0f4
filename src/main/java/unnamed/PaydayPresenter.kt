package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter of the payday small widget: shows the stored countdown sticker and refreshes it from
 * the backend; a tap opens the payday setup, the top-up button (on payday) the top-up screen.
 */
class PaydayPresenter(
    private val paydayRepository: PaydayRepository,
    private val nav: AppNavigator,
    private val analytics: Analytics
) {
    private var view: PaydayView? = null
    private var liveData: LiveData<PayDayStickerModel?>? = null

    private val stickerObserver = Observer<PayDayStickerModel?> { sticker ->
        sticker ?: return@Observer
        view?.renderContent()
        view?.showPayday(sticker)
    }

    fun attach(view: PaydayView) {
        this.view = view
        // Observed forever, so unsubscribe must remove the observer or it keeps receiving
        // stickers.
        liveData = paydayRepository.getPaydayLiveData().also { it.observeForever(stickerObserver) }
        refresh()
    }

    fun unsubscribe() {
        view = null
        liveData?.removeObserver(stickerObserver)
        liveData = null
    }

    fun onRetry() = refresh()

    fun onPrimaryClick() = nav.openPaydaySetup()

    fun onTopUpClick() {
        analytics.track(PaydayWidgetTopUpTapped.INSTANCE)
        nav.openTopUp("payday")
    }

    private fun refresh() {
        // Runs on the main thread because it touches the view.
        GlobalScope.launch(Dispatchers.Main) {
            // Loading and error show only while no sticker is stored; a failed refresh keeps the
            // last one on screen.
            if (liveData?.value == null) view?.renderLoading()
            // The value is read again after the fetch, because a successful fetch may already have
            // stored a sticker.
            if (paydayRepository.getPayday() is Result.Error && liveData?.value == null) view?.renderError()
        }
    }
}
