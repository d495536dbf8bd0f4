/*
 * Supplies the top-up screen's tabs. tabCount decides how many pages there are; position 0 gets
 * the regular top-up fragment and every other position gets the duo account's fragment. Both are
 * built with the same context, amount, zeroing flag and caption. Page titles follow the same split
 * between the solo and duo strings, and only the page on screen is resumed.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.calmelio.android.R
import com.calmelio.android.base.entities.Amount

/** The top-up tabs: the regular account's page, then the duo account's when there are two tabs. */
class TopUpPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val topUpContext: String,
    private val initialAmount: Amount?,
    private val calcAmountToZero: Boolean,
    private val amountCaption: CharSequence?,
    private val tabCount: Int
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The count comes from the caller. With 1, only the regular page shows; with more than 2,
     * every page after the first is another duo page.
     */
    override fun getCount() = tabCount

    override fun getItem(position: Int): Fragment = if (position == 0) {
        TopUpFragment2.Companion().newInstance(topUpContext, initialAmount, calcAmountToZero, amountCaption)
    } else {
        DuoAccountTopUpFragment.FACTORY.newInstance(topUpContext, initialAmount, calcAmountToZero, amountCaption)
    }

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.account_type_title_solo else R.string.account_type_title_duo)
}
