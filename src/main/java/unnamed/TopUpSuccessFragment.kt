/*
 * Shows a top-up success screen with a random animation and two ways back, the toolbar action and
 * the Close button, both calling the navigator's goBack. When the view is destroyed, it starts a
 * background refresh of the balance and then the flex service state. That refresh runs on
 * GlobalScope, so it continues after the fragment is gone.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TopUpSuccessFragment : BaseFragment() {

    @Inject
    lateinit var nav: AppNavigator

    @Inject
    lateinit var balanceRepository: BalanceRepository

    @Inject
    lateinit var flexRepository: FlexRepository

    /**
     * The pool of 15 animations; one is picked each time the view is created.
     */
    private val gifResIds = arrayListOf(
            R.drawable.swish_top_up_gif_1,
            R.drawable.swish_top_up_gif_2,
            R.drawable.swish_top_up_gif_6,
            R.drawable.swish_top_up_gif_10,
            R.drawable.swish_top_up_gif_11,
            R.drawable.swish_top_up_gif_12,
            R.drawable.common_gif1,
            R.drawable.common_gif2,
            R.drawable.common_gif3,
            R.drawable.common_gif4,
            R.drawable.common_gif5,
            R.drawable.common_gif6,
            R.drawable.common_gif7,
            R.drawable.common_gif8,
            R.drawable.common_gif9
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_swish_top_up_success, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The two refreshes run in sequence on the IO dispatcher, so the flex refresh starts only
        // after the balance refresh returns.
        GlobalScope.launch(Dispatchers.IO) {
            balanceRepository.refreshBalance()
            flexRepository.refreshFlexServiceState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(ViewIds2.toolbar)
        ViewExtensions.applyTopInsets(toolbar)

        // Top insets go on the toolbar and bottom insets on the whole root view.
        ViewExtensions.applyBottomInsets(view)
        // The toolbar action closes the screen the same way as the Close button.
        toolbar.setOnActionClickListener {
            nav.goBack()
        }

        requireView().findViewById<Button>(ViewIds2.btnClose)
                .setOnClickListener(::onCloseClicked)

        requireView().findViewById<ImageView>(ViewIds2.gifView).apply {
            // A random animation each time
            val gifResId = gifResIds.shuffled()[0]
            setImageResource(gifResId)
        }
    }

    /**
     * The view parameter exists only to match the click listener signature.
     */
    private fun onCloseClicked(view: View) {
        nav.goBack()
    }
}
