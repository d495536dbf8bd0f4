/*
 * Reuses the info-screen layout as a screen with no action. onViewCreated hides the icon and the
 * continue button, fills the three texts from the under-age strings, and sends the toolbar arrow
 * to the activity's back handling. Unlike the intro screen on the same layout, it tracks nothing.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView

/** Tells a customer under age that part payments are not open to them. */
class CreditUserUnderAgedInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_info_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Delegating to the activity makes the toolbar arrow behave like the system Back.
        view.findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener {
            activity?.onBackPressed()
            Unit
        }
        view.findViewById<View>(R.id.ivIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.credit_underaged_title)
        view.findViewById<TextView>(R.id.tvHeader).setText(R.string.credit_underaged_header)
        view.findViewById<TextView>(R.id.tvDescription).setText(R.string.credit_underaged_description)
        view.findViewById<View>(R.id.btnContinue).visibility = View.GONE
    }
}
