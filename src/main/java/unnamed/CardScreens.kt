/*
 * Holds three card fragments. CardFragment fills its container with one child screen, chosen from
 * its arguments or, when no argument decides, from the current card's state fetched through the
 * use case. The activation-back screen writes the tapped card's holder into its view model's flow
 * data store before opening the activation web view, and the PIN setup screen leads to the
 * activation success screen. Each fragment keeps its inputs in the arguments bundle written by its
 * newInstance.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.MarqetaCardState
import com.calmelio.android.ui.cardactivation.MarqetaActivateCardBackViewModel

/**
 * The card tab: shows the card order, the card activation, or (neither asked) what the signed-in
 * customer's card is at: its order while not ordered, its activation once ordered, else its
 * details (a kid's, when the card id argument names the kid), in its own container.
 */
class CardFragment : BaseFragment(R.layout.fragment_card) {
    lateinit var session: Session
    lateinit var getMarqetaCurrentCardUseCase: GetMarqetaCurrentCardUseCase

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the screen shown before, so choosing
        // again would put a fresh one over it.
        if (savedInstanceState != null) return
        val args = requireArguments()
        // Checks go in order: the ordering flag beats the activation flag, and a given card id
        // then goes straight to details; only with none of these is the current card fetched.
        when {
            args.getBoolean(KEY_SHOW_ORDERING) -> show(ordering())
            args.getBoolean(KEY_SHOW_ACTIVATION) -> show(activation())
            args.getString(KEY_CARD_ID) != null -> show(details())
            else -> getMarqetaCurrentCardUseCase(GetMarqetaCurrentCardUseCase.Params(false, null, false)) {
                // Anything but a Success leaves state null, which matches neither branch below;
                // for example an error result shows details().
                val state = (it as? Result.Success)?.data?.state
                show(when {
                    // NotFound, not yet ordered and contract signed all lead to ordering; states
                    // are compared by identity with their INSTANCE objects.
                    it === GetMarqetaCurrentCardUseCase.NotFound || state === MarqetaCardState.NotOrdered.INSTANCE ||
                        state === MarqetaCardState.ContractSigned.INSTANCE -> ordering()
                    // Ordered or unactivated cards lead to activation; every other state, null
                    // included, falls to details.
                    state === MarqetaCardState.Ordered.INSTANCE || state === MarqetaCardState.Unactivated.INSTANCE -> activation()
                    else -> details()
                })
            }
        }
    }

    /**
     * A card id argument replaces the signed-in ucid and its presence is the second flag; with no
     * card id, session.ucid is used and that flag is false.
     */
    private fun ordering() = MarqetaOrderCardFragment.newInstance(requireArguments().getString(KEY_CARD_ID) ?: session.ucid,
        requireArguments().getString(KEY_CARD_ID) != null, false, requireArguments().getBoolean(KEY_IS_NAV_ADD), null, false, null)

    /**
     * A missing customer or first name gives an empty string, and this screen is always made with
     * allowToPop false.
     */
    private fun activation() = MarqetaActivateCardBackFragment.newInstance(session.customer?.firstName ?: "",
        requireArguments().getString(KEY_CARD_ID) ?: session.ucid, false, requireArguments().getBoolean(KEY_IS_NAV_ADD))

    /**
     * Same card-id rule as ordering(): the argument, if present, replaces session.ucid and sets
     * the second flag.
     */
    private fun details() = MarqetaCardDetailsFragment.FACTORY.newInstance(requireArguments().getString(KEY_CARD_ID) ?: session.ucid,
        requireArguments().getString(KEY_CARD_ID) != null, requireArguments().getBoolean(KEY_IS_NAV_ADD))

    /**
     * isAdded guards calls from the use-case callback, which may arrive when the fragment is no
     * longer attached; a null screen is skipped as well.
     */
    private fun show(screen: androidx.fragment.app.Fragment?) {
        if (screen != null && isAdded) {
            childFragmentManager.beginTransaction().replace(R.id.cardContainer, screen).commit()
        }
    }

    companion object {
        const val KEY_CARD_ID = "KEY_CARD_ID"
        const val KEY_SHOW_ACTIVATION = "KEY_SHOW_ACTIVATION"
        const val KEY_SHOW_ORDERING = "KEY_SHOW_ORDERING"
        /**
         * The stored key string differs from the constant's name and equals the activation
         * fragment's KEY_IS_NAV_ADD.
         */
        const val KEY_IS_NAV_ADD = "KEY_IS_NAV_ADD_FRAGMENT"
        const val KEY_INITIAL_TAB = "KEY_INITIAL_TAB"

        /**
         * Everything goes into the arguments bundle, so the screen choice survives recreation; a
         * null cardId is stored as null and read back as absent.
         */
        @JvmStatic
        fun newInstance(cardId: String?, showActivation: Boolean, showOrdering: Boolean, isNavAddFragment: Boolean, initialTab: Int): CardFragment =
            CardFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CARD_ID, cardId)
                    putBoolean(KEY_SHOW_ACTIVATION, showActivation)
                    putBoolean(KEY_SHOW_ORDERING, showOrdering)
                    putBoolean(KEY_IS_NAV_ADD, isNavAddFragment)
                    putInt(KEY_INITIAL_TAB, initialTab)
                }
            }
    }
}

/**
 * The back of the card to activate: on the tap, the activation flow is set up for this card's
 * holder (a kid when the ucid is not the signed-in customer's) and the activation web page opens.
 */
class MarqetaActivateCardBackFragment : BaseFragment(R.layout.fragment_marqeta_activate_card_back) {
    lateinit var analytics: Analytics
    lateinit var nav: AppNavigator
    lateinit var session: Session
    private val viewModel: MarqetaActivateCardBackViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // Missing arguments become empty strings, and an empty ucid is never treated as a kid's
        // card.
        val firstName = args.getString(KEY_FIRST_NAME) ?: ""
        val ucid = args.getString(KEY_UCID) ?: ""
        view.findViewById<TextView>(R.id.tvActivateCardHeader).text = firstName
        view.findViewById<Button>(R.id.btnActivateCard).setOnClickListener {
            // The store is written on every tap just before navigating, so it holds the values of
            // the last tapped card.
            with(viewModel.activateCardFlowDataStore) {
                // A kid card means a set ucid other than the signed-in one; for example a ucid
                // equal to session.ucid gives false, while kidId and kidName are still written.
                isKidCard = ucid.isNotEmpty() && ucid != session.ucid
                kidId = ucid
                kidName = firstName
            }
            nav.openMarqetaActivateCardWebView()
        }
    }

    companion object {
        const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
        const val KEY_UCID = "KEY_UCID"
        const val KEY_ALLOW_TO_POP = "KEY_ALLOW_TO_POP"
        const val KEY_IS_NAV_ADD = "KEY_IS_NAV_ADD_FRAGMENT"

        @JvmStatic
        fun newInstance(firstName: String, ucid: String, allowToPop: Boolean, isNavAddFragment: Boolean): MarqetaActivateCardBackFragment =
            MarqetaActivateCardBackFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_FIRST_NAME, firstName)
                    putString(KEY_UCID, ucid)
                    putBoolean(KEY_ALLOW_TO_POP, allowToPop)
                    putBoolean(KEY_IS_NAV_ADD, isNavAddFragment)
                }
            }
    }
}

/**
 * PIN setup of the activated card; done leads to the activation success screen.
 */
class MarqetaPinSetupFragment : BaseFragment(R.layout.fragment_marqeta_pin_setup) {
    lateinit var nav: AppNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnPinSetupDone).setOnClickListener {
            nav.openMarqetaActivateCardSuccess()
        }
    }

    companion object {
        const val KEY_CARD_ID = "KEY_CARD_ID"
        const val KEY_LAUNCH_RECOVERY = "KEY_LAUNCH_RECOVERY_FROM_EXISTING_CARD"
        const val KEY_OPEN_MAIN_AS_REPLACE = "KEY_OPEN_MAIN_AS_REPLACE"
        const val KEY_CARD_PRIVATE_ID = "KEY_CARD_PRIVATE_ID"

        @JvmStatic
        fun newInstance(cardId: String, launchRecoveryFromExistingCard: Boolean, openMainAsReplace: Boolean, cardPrivateId: String?): MarqetaPinSetupFragment =
            MarqetaPinSetupFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CARD_ID, cardId)
                    putBoolean(KEY_LAUNCH_RECOVERY, launchRecoveryFromExistingCard)
                    putBoolean(KEY_OPEN_MAIN_AS_REPLACE, openMainAsReplace)
                    putString(KEY_CARD_PRIVATE_ID, cardPrivateId)
                }
            }
    }
}
