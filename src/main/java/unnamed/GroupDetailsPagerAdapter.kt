/*
 * Pager adapter for a group's two tabs. Position 0 is the transactions list and any other position
 * is the members list, both created for groupId, and titles follow the same split.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calmelio.android.R

/** A group's tabs: its transactions, then its members. */
class GroupDetailsPagerAdapter(
    private val context: Context,
    private val groupId: String,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) GroupTxListFragment.Companion().newInstance(groupId) else GroupMembersFragment.FACTORY.newInstance(groupId)

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.groups_details_tab_transactions else R.string.groups_details_tab_members)
}
