/*
 * Reads a new group name and hands it to its presenter, which drives the screen back through the
 * view methods. newInstance puts the group id in the fragment arguments. The presenter is attached
 * once the views exist and unsubscribed when they are destroyed. The navigator shows or dismisses
 * the global loader, and it goes back on close or on toolbar navigation.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.calmelio.android.R
import com.calmelio.android.ui.components.textfield.TextInput
import com.calmelio.android.ui.components.toolbar.ToolbarView

/**
 * Gives a group a new name; a name another group has is shown on the input.
 */
class RenameGroupFragment : BaseFragment(R.layout.fragment_rename_group), RenameGroupView {

    companion object {
        private const val ARG_GROUP_ID = "ARG_GROUP_ID::RenameGroupFragment::TAG"

        fun newInstance(groupId: String): RenameGroupFragment =
            FragmentExtensions.withArguments(RenameGroupFragment(), Bundle().apply { putString(ARG_GROUP_ID, groupId) })
    }

    /**
     * Both lateinit fields must be set before onViewCreated runs, or reading them throws.
     */
    lateinit var presenter: RenameGroupContract

    lateinit var nav: AppNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewExtensions.applyTopInsets(view.findViewById(R.id.toolbar))
        ViewExtensions.applyBottomInsets(view)
        view.findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener { nav.goBack() }
        view.findViewById<Button>(R.id.btnSave).setOnClickListener {
            // The input text is sent as typed, with no trimming or empty check here.
            presenter.renameGroup(view.findViewById<TextInput>(R.id.inputGroupName).text.toString())
        }
        // A missing argument gives an empty group id instead of null.
        presenter.attach(this, requireArguments().getString(ARG_GROUP_ID, ""))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun showLoading(loading: Boolean) {
        if (loading) nav.showGlobalLoader() else nav.dismissGlobalLoader()
    }

    override fun showGroupNameNotUniqueError() {
        view?.findViewById<TextInput>(R.id.inputGroupName)?.setError(getString(R.string.update_group_error_already_exists_message))
    }

    override fun close() {
        nav.goBack()
    }
}
