/*
 * A Flex introduction page built on the shared info-screen layout. The factory stores one boolean
 * argument, and the view fills in the intro texts. The continue button asks the enclosing
 * FlexFragment to show activation.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmelio.android.R

/** The Flex introduction inside the Flex host; continuing leads to the activation screen. */
class FlexIntroFragment : BaseFragment() {

    companion object {
        /**
         * The flag is kept under "KEY_NAVIGATE_FROM_BELOW" in the arguments, so it survives
         * recreation.
         */
        fun newInstance(navigateFromBelow: Boolean): FlexIntroFragment = FlexIntroFragment().apply {
            arguments = Bundle().apply { putBoolean("KEY_NAVIGATE_FROM_BELOW", navigateFromBelow) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_info_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout's toolbar and icon are hidden for this page.
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE
        view.findViewById<View>(R.id.ivIcon).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.flex_intro_title)
        view.findViewById<TextView>(R.id.tvHeader).setText(R.string.flex_intro_header)
        view.findViewById<TextView>(R.id.tvDescription).setText(R.string.flex_intro_description)
        view.findViewById<TextView>(R.id.btnContinue).apply {
            setText(R.string.flex_intro_button)
            // The safe cast means that, when this fragment is not a child of a FlexFragment, a tap
            // does nothing instead of crashing.
            setOnClickListener { (parentFragment as? FlexFragment)?.showActivateFlex() }
        }
    }
}
