/*
 * Reuses the duo participant success layout with a junior referral title. Its close button goes
 * back through the injected AppNavigator.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calmelio.android.R
import javax.inject.Inject

/** The parent is told to invite the other parent; closing it goes back. */
class JuniorReferralParentShareFragment : BaseFragment(R.layout.fragment_duo_participant_success) {

    @Inject lateinit var nav: AppNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is shared with another screen, so the title is set here.
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.junior_referral_parent_share_title)
        view.findViewById<Button>(R.id.btnClose).setOnClickListener { nav.goBack() }
    }
}
