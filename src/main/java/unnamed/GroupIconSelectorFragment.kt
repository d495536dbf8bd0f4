/*
 * Lets the user choose an icon for a new group, then creates the group and navigates to it.
 * newInstance packs the group name, transaction references and origin into arguments, and onCreate
 * reads them back. onViewCreated sets up the toolbar, a five-column icon grid and the save button,
 * then attaches the presenter. Icon taps and the save tap go to the presenter, which reports
 * progress through showState, and updateView renders it. The presenter is attached only once the
 * view exists and is detached in onDestroyView, because rendering calls requireView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.api.model.TxReferenceNumber
import com.calmelio.android.ui.components.toolbar.ToolbarView
import unnamed.Const.CreateGroupOriginContext

class GroupIconSelectorFragment : BaseFragment(), GroupIconSelectorView, GroupIconAdapter.Listener {

    companion object {
        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only an
         * ArrayList, not a general List.
         */
        fun newInstance(
            name: String,
            txReferenceNumberList: List<TxReferenceNumber>,
            originContext: CreateGroupOriginContext
        ): GroupIconSelectorFragment =
            FragmentExtensions.withArguments(GroupIconSelectorFragment(), Bundle().apply {
                putString(ARG_NAME, name)
                putSerializable(ARG_ORIGIN_CONTEXT, originContext)
                putParcelableArrayList(ARG_TX_REF_LIST, ArrayList<TxReferenceNumber>().apply {
                    addAll(txReferenceNumberList)
                })
            })

        /**
         * These keys must match the ones read back in onCreate, or the fields keep their defaults.
         */
        private const val ARG_NAME = "ARG_NAME::GroupIconSelectorFragment::TAG"
        private const val ARG_ORIGIN_CONTEXT = "ARG_ORIGIN_CONTEXT::GroupIconSelectorFragment::TAG"
        private const val ARG_TX_REF_LIST = "ARG_TX_REF_LIST::GroupIconSelectorFragment::TAG"
    }

    private var groupName: String = ""

    private var txReferenceNumbers: ArrayList<TxReferenceNumber>? = null

    /**
     * Stays Default when there are no arguments; updateView uses it to decide whether the groups
     * list is opened after creation.
     */
    private var originContext: CreateGroupOriginContext = CreateGroupOriginContext.Default

    /** Re-renders at once through updateView, so it must only be called after the view exists. */
    override fun showState(state: GroupIconSelectorView.State) = updateView(state)

    /**
     * These lateinit dependencies must be assigned before onViewCreated or any callback. Reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: GroupIconSelectorPresenter

    lateinit var nav: AppNavigator

    lateinit var errorHandler: ApiErrorHandler

    lateinit var eventObserver: EventObserver

    lateinit var analytics: Analytics

    /**
     * Only records the choice in the presenter; the group is created later, when save is tapped.
     */
    override fun onIconSelected(iconName: String) {
        analytics.track(GroupAnalyticsEvents.iconSelectedInGroupSetup)
        presenter.setIconName(iconName)
    }

    private fun showGroupNameNotUniqueError() {
        DialogUtils.show(
            requireActivity(),
            MessageDialogFragment.FACTORY.newInstance(
                getString(R.string.update_group_error_already_exists_title),
                getString(R.string.update_group_error_already_exists_message),
                null,
                getString(R.string.generic_error_dialog_button),
                null, true, false, false
            ),
            "GroupNameNotUniqueErrorDialog"
        )
    }

    /**
     * Both panels are hidden first, so Loading and Error each show exactly one. Created shows
     * neither, because the screen navigates away.
     */
    private fun updateView(state: GroupIconSelectorView.State) {
        requireView().run {
            findViewById<LinearLayout>(R.id.defaultContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.progressView).visibility = View.GONE

            when (state) {
                GroupIconSelectorView.State.Loading -> {
                    findViewById<LinearLayout>(R.id.progressView).visibility = View.VISIBLE
                }
                is GroupIconSelectorView.State.Error -> {
                    findViewById<LinearLayout>(R.id.defaultContainer).visibility = View.VISIBLE
                    // Only a server status of group_name_not_unique gets the dedicated dialog; any
                    // other error, including a null one, goes to errorHandler.
                    if (state.error?.body?.status == "group_name_not_unique") {
                        showGroupNameNotUniqueError()
                    } else {
                        eventObserver.onEvent(errorHandler.toResult(state.error))
                    }
                }
                is GroupIconSelectorView.State.Created -> {
                    // apply writes the group name into the properties of the shared event object
                    // before it is tracked.
                    analytics.track(GroupAnalyticsEvents.groupCreated.apply {
                        properties["name"] = state.group.name
                    })
                    // The order sets the back stack: return to the creation start, add the groups
                    // list unless it is already underneath, then push the new group's details. For
                    // example, with origin GroupsList the list is skipped, since it already lies
                    // below.
                    nav.popToGroupCreation()

                    if (originContext !is CreateGroupOriginContext.GroupsList) {
                        nav.openGroupsList()
                    }
                    nav.openGroupDetails(state.group, true)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            groupName = getString(ARG_NAME, "")
            txReferenceNumbers = getParcelableArrayList<TxReferenceNumber>(ARG_TX_REF_LIST)
            // The cast needs the key to be present; newInstance always puts it.
            originContext = getSerializable(ARG_ORIGIN_CONTEXT) as CreateGroupOriginContext
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_group_icon_selector, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter so that later results are not rendered into a destroyed view.
        presenter.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.applyTopInsets(requireView().findViewById(R.id.toolbar))
        ViewExtensions.applyBottomInsets(view)

        requireView().findViewById<ToolbarView>(R.id.toolbar).run {
            setOnNavigationClickListener { activity?.onBackPressed() }
            setOnActionClickListener { nav.startIntercomConversation(null) }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // The icon grid uses 5 columns.
            layoutManager = GridLayoutManager(
                requireContext(),
                5
            )
            adapter = GroupIconAdapter(this@GroupIconSelectorFragment)
        }

        requireView().findViewById<Button>(R.id.btnSave).setOnClickListener { saveGroup(it) }

        // Attached last, after all views are wired, because state updates go straight to
        // updateView, which needs the view.
        presenter.attach(this)
    }

    private fun saveGroup(view: View) {
        // Null references from missing arguments become an empty list.
        presenter.createGroup(groupName, txReferenceNumbers ?: listOf())
    }
}
