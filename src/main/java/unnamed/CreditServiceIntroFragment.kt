/*
 * Fills the shared info-screen layout for the credit service intro. onCreateView inflates
 * fragment_info_screen. onViewCreated hides the icon, sets the title, header, description and
 * button texts, and routes the toolbar arrow to the activity's back handling. It then tracks the
 * displayed event, and the button tracks its own event before asking the navigator for the next
 * screen.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView
import javax.inject.Inject

/** Explains part payments before the credit service is activated; continue opens the activation. */
class CreditServiceIntroFragment : BaseFragment() {

    /**
     * Both injected fields are read from onViewCreated on, and lateinit throws there if injection
     * has not run yet.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var nav: AppNavigator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_info_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener {
            activity?.onBackPressed()
            Unit
        }
        view.findViewById<View>(R.id.ivIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.credit_service_intro_title)
        view.findViewById<TextView>(R.id.tvHeader).setText(R.string.credit_service_intro_header)
        view.findViewById<TextView>(R.id.tvDescription).setText(R.string.credit_service_intro_description)
        view.findViewById<TextView>(R.id.btnContinue).apply {
            setText(R.string.credit_service_intro_button)
            setOnClickListener {
                analytics.track(PartPaymentsIntroScreen.INSTANCE)
                nav.openActivateCreditService()
            }
        }
        // This runs on every view creation, so coming back to this screen from the back stack
        // tracks it again.
        analytics.track(PartPaymentsIntroDisplayed.INSTANCE)
    }
}
