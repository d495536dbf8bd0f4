package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Presenter of the part-payments small widget: shows the stored credit service state and
 * refreshes it from the backend; the error layout's tap retries.
 */
class CreditServicePresenter(private val creditRepository: CreditRepository) {
    private var view: CreditView? = null
    private var liveData: LiveData<CreditData?>? = null

    /**
     * A null state is ignored, so progress or error stays until a stored state arrives.
     */
    private val stateObserver = Observer<CreditData?> { state ->
        state ?: return@Observer
        view?.displayPrimary()
        view?.render(state)
    }

    fun attach(view: CreditView) {
        this.view = view
        // observeForever has no lifecycle, so unsubscribe must remove the observer or the
        // presenter stays referenced.
        liveData = creditRepository.getCreditServiceStateLive().also { it.observeForever(stateObserver) }
        refresh()
    }

    fun unsubscribe() {
        view = null
        liveData?.removeObserver(stateObserver)
        liveData = null
    }

    fun retry() = refresh()

    private fun refresh() {
        // This job is never cancelled; after unsubscribe the view is null and its calls do
        // nothing.
        GlobalScope.launch(Dispatchers.Main) {
            // Progress and error show only while no state is stored; a failed refresh keeps the
            // last state on screen.
            if (liveData?.value == null) view?.displayProgress()
            if (creditRepository.getCreditServiceState() is Result.Error && liveData?.value == null) view?.displayError()
        }
    }
}
