package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmelio.android.R

/**
 * The Flex screen opened for one item (from a link or a notification): it shows the Flex host,
 * keeping the item id and the tab to start on in its arguments.
 */
class FlexItemFragment : BaseFragment() {

    companion object {
        /**
         * The item id and start tab go into the arguments so they survive recreation.
         */
        fun newInstance(itemId: String, startTabIndex: Int): FlexItemFragment = FlexItemFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_ITEM_ID", itemId)
                putInt("KEY_START_TAB_INDEX", startTabIndex)
            }
        }
    }

    /**
     * A bare container with a fixed id, so the child FlexFragment has a place to go.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.childFragment }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores FlexFragment itself; replacing it
        // again would reset it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.childFragment, FlexFragment.newInstance(false), "FlexFragment::TAG")
                .commit()
        }
    }
}
