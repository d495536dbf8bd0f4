/*
 * Reuses the info-screen layout as a documents page. The header opens the SECCI address in a
 * custom tab, and the description fetches the agreement link through FlexRepository before opening
 * it. The continue button and the icon are hidden. A documents-shown event is tracked each time
 * the view is created. Analytics, repository, event observer and error handler are injected, and
 * they must be set before onViewCreated runs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The Flex documents: the SECCI page and the customer's credit agreement (a PDF fetched from the
 * backend). The entry point ("FlexKycFragment::TAG" from the questionnaire) rides along in the
 * shown event.
 */
class FlexTnCFragment : BaseFragment() {

    companion object {
        /**
         * A null id is stored as well. Reading it back then gives null, and the event gets no
         * screen name.
         */
        fun newInstance(privateItemId: String?): FlexTnCFragment = FlexTnCFragment().apply {
            arguments = Bundle().apply { putString("KEY_PRIVATE_ITEM_ID", privateItemId) }
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var flexRepository: FlexRepository

    @Inject
    lateinit var eventObserver: EventObserver

    @Inject
    lateinit var errorHandler: ApiErrorHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_info_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back in the toolbar goes through the activity's back handling, so the fragment is popped
        // like a system back press.
        view.findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener {
            activity?.onBackPressed()
            Unit
        }
        view.findViewById<View>(R.id.ivIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.flex_tnc_title)
        view.findViewById<TextView>(R.id.tvHeader).apply {
            setText(R.string.flex_tnc_secci)
            setOnClickListener { CustomTabOpener(it.context).open(getString(R.string.flex_service_secci_url)) }
        }
        view.findViewById<TextView>(R.id.tvDescription).apply {
            setText(R.string.flex_tnc_agreement)
            setOnClickListener { openAgreement() }
        }
        view.findViewById<View>(R.id.btnContinue).visibility = View.GONE
        // The event's "screen name" property is set only when the argument is present; it is then
        // tracked at once.
        val event = FlexDocumentsShownEvent.INSTANCE
        arguments?.getString("KEY_PRIVATE_ITEM_ID")?.let { event.properties["screen name"] = it }
        analytics.track(event)
    }

    private fun openAgreement() {
        // The fetch runs in a coroutine on the main thread. A success opens the returned address
        // only while a context is still attached. An error is turned into a result by the error
        // handler and sent to the event observer. Any other result is ignored.
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = flexRepository.getCreditAgreementPdf()) {
                is Result.Success -> context?.let { CustomTabOpener(it).open(result.data) }
                is Result.Error -> eventObserver.onEvent(errorHandler.toResult(result.error))
                else -> {}
            }
        }
    }
}
