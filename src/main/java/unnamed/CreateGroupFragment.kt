/*
 * Shows the first step of creating a group: a name field whose Next button is enabled only while
 * the name is non-blank. Submitting passes the name, the transaction reference numbers and the
 * origin context to the navigator's group icon selector. newInstance packs these inputs into the
 * arguments Bundle, and onCreate reads them back under the same keys before the view exists. Views
 * are looked up through requireView on each use rather than kept in fields.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.components.toolbar.ToolbarView
import javax.inject.Inject
import unnamed.Const.CreateGroupOriginContext

class CreateGroupFragment : BaseFragment() {

    /**
     * newInstance and onCreate must use these same keys, or onCreate reads back nothing.
     */
    companion object {
        private const val KEY_TX_REF_NO_LIST = "KEY_TX_REF_LIST"
        private const val KEY_OPEN_GROUP_ON_SUCCESS = "KEY_OPEN_GROUP_ON_SUCCESS"
        private const val KEY_ORIGIN_CONTEXT = "KEY_SCREEN_CONTEXT::create_group_fragment"

        fun newInstance(
            txReferenceNumbers: List<TxReferenceNumber>,
            openGroupOnSuccess: Boolean,
            originContext: CreateGroupOriginContext
        ) =
            CreateGroupFragment().apply {
                val bnd = Bundle()
                // putParcelableArrayList accepts only an ArrayList, so the incoming List is copied
                // into one.
                val refNos = ArrayList<TxReferenceNumber>()
                refNos.addAll(txReferenceNumbers)
                bnd.putParcelableArrayList(KEY_TX_REF_NO_LIST, refNos)
                bnd.putBoolean(KEY_OPEN_GROUP_ON_SUCCESS, openGroupOnSuccess)
                // The origin context is stored as a Serializable and cast back to
                // CreateGroupOriginContext in onCreate.
                bnd.putSerializable(KEY_ORIGIN_CONTEXT, originContext)
                arguments = bnd
            }
    }

    /**
     * This stays null until onCreate reads the arguments; submitGroup treats null as an empty
     * list.
     */
    private var txReferenceNumbers: ArrayList<TxReferenceNumber>? = null
    @Inject
    lateinit var session: Session

    @Inject
    lateinit var nav: AppNavigator

    /**
     * The Default context remains when the fragment has no arguments bundle.
     */
    private var originContext: CreateGroupOriginContext = CreateGroupOriginContext.Default

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            val shouldOpenGroup = getBoolean(KEY_OPEN_GROUP_ON_SUCCESS, false)
            txReferenceNumbers = getParcelableArrayList(KEY_TX_REF_NO_LIST)
            originContext = getSerializable(KEY_ORIGIN_CONTEXT) as CreateGroupOriginContext
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = requireView().findViewById<ToolbarView>(ViewIds2.toolbar)
        // Top insets go on the toolbar and bottom insets on the scroll view, so the content clears
        // the system bars.
        ViewExtensions.applyTopInsets(toolbar)

        val scrollView = requireView().findViewById<View>(ViewIds2.scrollView)
        ViewExtensions.applyBottomInsets(scrollView)

        // Hides the keyboard first and then lets the activity handle back, which pops this screen.
        toolbar.setOnNavigationClickListener {
            KeyboardUtils.hideKeyboard(it)
            activity?.onBackPressed()
        }

        // The toolbar's action opens the help center.
        toolbar.setOnActionClickListener(HelpClickListener)

        val tInput = requireView().findViewById<TextInput>(ViewIds2.inputGroupName)
        // Runs on every text change and re-reads the field; a name of only spaces, such as "   ",
        // keeps Next disabled.
        tInput.setObserverChange {
            requireView().findViewById<Button>(ViewIds2.btnNext).apply {
                val newGroupName = requireView().findViewById<TextInput>(ViewIds2.inputGroupName)?.text
                isEnabled = !newGroupName.isNullOrBlank()
            }
        }

        // Sends the name-started analytics event when the input reports its first character.
        tInput.setObserverFirstDigitEntered {
            analytics.track(GroupAnalyticsEvents.createGroupNameStarted)
        }

        // The function reference matches the click listener signature, so submitGroup receives the
        // clicked button.
        requireView().findViewById<Button>(ViewIds2.btnNext)
            .setOnClickListener(::submitGroup)

        tInput.resetInput()
    }

    private fun submitGroup(view: View) {
        val groupName = requireView().findViewById<TextInput>(ViewIds2.inputGroupName).text
        // The text is converted to a plain String; when no reference numbers were passed, an empty
        // list is sent.
        nav.openGroupIconSelector(groupName.toString(), txReferenceNumbers ?: listOf(), originContext)
        // Hides the keyboard after navigation starts, using the Next button as the window token
        // source.
        KeyboardUtils.hideKeyboard(view)
    }
}
