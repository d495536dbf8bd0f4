/*
 * Supplies exactly two tabs for the junior transfer screen. Position 0 is TransferToKidFragment2
 * with the transfer-to-kid title; every other position is TransferToKidFragment with the
 * transfer-from-kid title. getItem runs only when the pager needs a page it does not already hold.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calmelio.android.R

/** The junior transfer tabs: send to the kid, then take back from the kid. */
class TransferPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) TransferToKidFragment2() else TransferToKidFragment()

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.transfer_to_kid_button_transfer else R.string.transfer_from_kid_button_transfer)
}
