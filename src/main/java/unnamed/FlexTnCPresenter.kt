/*
 * Loads the credit agreement PDF from the repository and shows it on the attached view, with a
 * loading indicator around the request. The job field holds the current load so that a new request
 * or unsubscribe can cancel it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlexTnCPresenter(
        private val flexRepository: FlexRepository,
        private val eventObserver: EventObserver,
        private val errorHandler: ApiErrorHandler
) : FlexTnCContract {

    private var view: FlexTnCView? = null

    private var job : Job? = null

    override fun openCreditAgreementPDF() {
        // Cancelling the earlier job first means that after repeated calls only the latest request
        // updates the view.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view?.setLoading(true)
            when (val result = flexRepository.getCreditAgreementPdf()) {
                is Result.Success -> {
                    view?.setLoading(false)
                    view?.showCreditAgreementPdf(result.data)
                }
                is Result.Error -> {
                    view?.setLoading(false)
                    eventObserver.onEvent(errorHandler.toResult(result.error))
                }
                is Result.Empty -> view?.setLoading(false)
            }
        }
    }

    override fun attach(view: FlexTnCView) {
        this.view = view
    }

    override fun unsubscribe() {
        this.view = null
        // Stops a pending load so it cannot change the loading state after the view is gone.
        job?.cancel()
    }
}
