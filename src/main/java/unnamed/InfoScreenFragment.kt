package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calmelio.android.R

/**
 * A screen that only informs: a title, an icon, a header and a description (the Flex host shows
 * it for the states in which Flex cannot be used).
 */
class InfoScreenFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_info_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, so build it through
        // InfoScreenFactory.
        val args = requireArguments()
        // The toolbar and the continue button are always hidden: the screen only informs.
        view.findViewById<View>(R.id.toolbar).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = args.getString("KEY_TITLE")
        view.findViewById<ImageView>(R.id.ivIcon).apply {
            setImageResource(args.getInt("KEY_ICON"))
            visibility = if (args.getBoolean("KEY_SHOW_ICON")) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.tvHeader).text = args.getString("KEY_HEADER")
        view.findViewById<TextView>(R.id.tvDescription).apply {
            text = args.getString("KEY_DESCRIPTION")
            // Checked after setting the text, so a null or empty description hides the field.
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.btnContinue).visibility = View.GONE
    }
}
