/*
 * Presents the flex activation screen: attaching a view starts a forever observer on the
 * repository's flex state so the view gets service limits, and activate() fetches the KYC
 * questionnaire on the main dispatcher and sends the outcome to the view. Known error statuses in
 * the response body pick a specific dialog. Any other error is converted by the error handler and
 * passed to the event observer. unsubscribe() must follow attach, because observeForever is not
 * tied to a lifecycle and only removeObserver stops it.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivateFlexPresenter(
        context: Context,
        private val flexRepository: FlexRepository,
        private val eventObserver: EventObserver,
        private val errorHandler: ApiErrorHandler,
        private val analytics: Analytics
) : FlexActivationPresenter {

    private var view: FlexKycView2? = null

    private var limitsLiveData: LiveData<FlexData> = flexRepository.getFlexState()
    /**
     * Emissions with null data or null limits are skipped, so the view keeps the limits it last
     * showed.
     */
    private val limitsObserver = Observer<FlexData?> { data ->
        val limits = data?.limits ?: return@Observer
        view?.showServiceLimits(limits)
    }

    override fun attach(view: FlexKycView2) {
        this.view = view

        limitsLiveData.observeForever(limitsObserver)
    }

    override fun activate() {
        // GlobalScope is not cancelled by unsubscribe, so a request may finish after the view is
        // cleared; the null-safe view calls then do nothing.
        GlobalScope.launch(Dispatchers.Main) {
            view?.showProgress(true)
            when (val result = flexRepository.getKycQuestionnaire()) {
                is Result.Success -> {
                    view?.showProgress(false)
                    view?.showQuestionnaire(result.data)
                }
                is Result.Error -> {
                    view?.showProgress(false)
                    // A null error, body or status falls through to the else branch and reaches
                    // the generic error handling.
                    when(result.error?.body?.status) {
                        "customer_with_anti_stress"-> {
                            view?.showAntiStressError()
                        }
                        "customer_with_no_card_transactions" -> view?.showError()

                        "customer_with_unarranged_overdraft" -> view?.showBlockedUaoUserDialog()
                        else -> eventObserver.onEvent(errorHandler.toResult(result.error))
                    }
                }
                else -> view?.showProgress(false)
            }
        }
    }

    override fun unsubscribe() {
        view = null

        limitsLiveData.removeObserver(limitsObserver)
    }
}
