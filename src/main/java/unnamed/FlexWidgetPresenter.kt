/*
 * Presenter that connects a view to the repository's flex-state LiveData. Attaching stores the
 * view, observes that LiveData with observeForever and starts a refresh, and each non-null
 * emission hides loading and shows the data. The observer is not tied to a lifecycle, so
 * unsubscribe must be called to drop both the view and the observer.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FlexWidgetPresenter(private val flexRepository: FlexRepository) : BasePresenter<FlexWidgetView> {
    private var view: FlexWidgetView? = null
    private var repositoryData: LiveData<FlexData>? = null

    private val repositoryObserver = Observer<FlexData> { onRepositoryChanged(it) }

    override fun attachView(view: FlexWidgetView) {
        this.view = view
        repositoryData = flexRepository.getFlexState()
        repositoryData?.observeForever(repositoryObserver)
        refreshData()
    }

    override fun unsubscribe() {
        view = null
        repositoryData?.removeObserver(repositoryObserver)
        repositoryData = null
    }

    fun refreshData() {
        GlobalScope.launch(Dispatchers.Main) {
            // Loading and error are shown only when no value is cached yet, so a failed refresh
            // leaves earlier data on screen.
            if (repositoryData?.value == null) view?.showLoading()
            if (flexRepository.refreshFlexServiceState() is Result.Error) {
                if (repositoryData?.value == null) view?.showError()
            }
        }
    }

    private fun renderData(data: FlexData) {
        view?.hideLoading()
        view?.showData(data)
    }

    private fun onRepositoryChanged(data: FlexData?) {
        if (data == null) return
        renderData(data)
    }

}
