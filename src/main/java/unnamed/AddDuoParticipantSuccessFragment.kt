package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.calmelio.android.R
import javax.inject.Inject

/** Shown once the Duo participant is added; closing it returns to the Duo screens. */
open class AddDuoParticipantSuccessFragment : BaseFragment(R.layout.fragment_duo_participant_success) {

    @Inject lateinit var nav: AppNavigator

    /**
     * Subclasses override only the title, so the layout and the close action stay shared.
     */
    open val titleRes: Int get() = R.string.add_duo_participant_success_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).setText(titleRes)
        // Goes back to the Duo screens, not merely one step back.
        view.findViewById<Button>(R.id.btnClose).setOnClickListener { nav.popToDuo() }
    }
}

/** The same, for a participant who is not a customer yet and was sent an invitation. */
class AddNonPfcUserDuoParticipantSuccessFragment : AddDuoParticipantSuccessFragment() {
    override val titleRes: Int get() = R.string.add_non_pfc_duo_participant_success_title
}
