/*
 * Shows a duo invitation that names the inviter and lets the user accept or decline it, leaving
 * the work to DuoInvitationViewModel. Accepting starts the view model's flow. Its BankID signing
 * event opens the BankID app with an auto-start token and keeps the order reference in orderRef,
 * and the activity result then either continues acceptance with that reference or resets the view
 * state. State changes show or hide a global loader. Events post a card refresh and navigate, show
 * a declined dialog, or show an error. Backing out navigates back and, if a banner id was passed,
 * asks the banner repository to hide that banner.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.calmelio.android.R
import com.calmelio.android.ui.components.toolbar.ToolbarView
import com.calmelio.android.ui.duo.invitation.DuoInvitationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class DuoInvitationFragment :
    HiltFragmentWithInjector(R.layout.fragment_duo_invitation) {

    companion object {

        /**
         * Puts the inviter name and the optional banner id into the arguments. onCreate reads them
         * back under the same key strings, so the keys must match in both places.
         */
        fun newInstance(inviterName: String, bannerId: String?) = DuoInvitationFragment().apply {
            arguments = Bundle().apply {
                putString("KEY_INVITER_NAME", inviterName)
                putString("KEY_BANNER_ID", bannerId)
            }
        }
    }

    @Inject lateinit var eventObserver: EventObserver
    @Inject lateinit var navigation: AppNavigator
    @Inject lateinit var nav: AppNavigator
    @Inject lateinit var errorHandler: ApiErrorHandler
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var bannerRepository: BannerRepository

    private val viewModel: DuoInvitationViewModel by viewModels()
    /**
     * Defaults kept when no argument is present, so inviterName stays empty if none was passed.
     */
    var inviterName: String = ""
    /**
     * Order reference of the BankID signing in progress. It is set before the app is launched and
     * cleared when the result arrives, which lets onBankIdResult tell a pending signing from none.
     */
    var orderRef: String? = null
    var bannerId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString with a default keeps the current field value when the key is absent or
            // maps to null.
            inviterName = it.getString("KEY_INVITER_NAME", inviterName)
            bannerId = it.getString("KEY_BANNER_ID", bannerId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<View>(R.id.toolbar)
        ViewExtensions.applyTopInsets(toolbar)
        ViewExtensions.applyBottomInsets(view)
        // The toolbar action goes through the activity's back press, so it reaches the dispatcher
        // callback registered below and gets the same navigation and banner hiding.
        requireView().findViewById<ToolbarView>(R.id.toolbar).setOnActionClickListener {
            activity?.onBackPressed()
        }
        // Bound to viewLifecycleOwner, so it only intercepts back presses while the view exists.
        // The banner is hidden in a GlobalScope coroutine on the main thread, so the call keeps
        // running after this screen is left.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            nav.goBack()
            bannerId?.let {
                GlobalScope.launch(Dispatchers.Main) { bannerRepository.hideBanner(it) }
            }
        }


        // The caption resource is formatted with inviterName, and the bold font resource is passed
        // to the span helper.
        requireView().findViewById<TextView>(R.id.tvDescription1).text = SpanHelper.INSTANCE.formatText(
            context,
            R.string.duo_invitation_invited_by_name_caption,
            R.font.typo_nittigrotesk_bold,
            inviterName
        )
        requireView().findViewById<Button>(R.id.btnAccept).setOnClickListener(::onAcceptClicked)
        requireView().findViewById<TextView>(R.id.btnDecline).setOnClickListener(::onDeclineClicked)

        // Both observers use viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.events.observe(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * Registered in a property initializer so that registration happens before the fragment
     * starts, as registerForActivityResult requires. The contract takes the auto-start token and
     * yields a Boolean.
     */
    private val bankIdLauncher =
        registerForActivityResult(BankIdAppContract()) { result ->
            onBankIdResult(result)
        }

    /**
     * Acts only on whether an order reference is pending. For example, orderRef "abc" is cleared
     * and then passed to acceptInvitationContinue("abc"), while a null orderRef resets the view
     * state.
     */
    private fun onBankIdResult(result: Boolean) {
        orderRef?.let {
            orderRef = null
            viewModel.acceptInvitationContinue(it)
        } ?: run {
            viewModel.resetViewState()
        }
    }

    /**
     * The reference is stored before launching so that the result callback can continue with it.
     * If no activity can handle the launch, the view state is reset and a BankID-not-installed
     * alert is sent through the event observer.
     */
    fun launchBankId(autoStartToken: String, orderRef: String) {
        this.orderRef = orderRef
        try {
            bankIdLauncher.launch(autoStartToken)
        } catch (e: ActivityNotFoundException) {
            viewModel.resetViewState()
            eventObserver.onEvent(
                AlertDialogFragment.COMPANION.newInstance(
                    DialogPresenter.factory.createBankIdNotInstalledDialog(
                        requireContext(), ProvisioningInfo(
                            R.string.bank_id_not_installed_dialog_title,
                            R.string.bank_id_not_installed_dialog_message,
                            0
                        )
                    )
                )
            )
        }
    }

    /**
     * Only Loading and Ready change the global loader; any other state leaves it as it is.
     */
    private fun handleState(state: KycEvents.KycState) {
        when (state) {
            KycEvents.KycState.Loading -> {
                nav.showGlobalLoader()
            }
            KycEvents.KycState.Ready -> {
                nav.dismissGlobalLoader()
            }
            else -> {
            }
        }
    }

    private fun handleEvent(event: KycEvents.KycEvent) {
        when (event) {
            SubscriptionInvitationViewModel.InvitationAcceptedEvent -> {
                // Posted before navigating so that CardEvent subscribers on the EventBus can
                // refresh.
                eventBus.post(CardEvent.Refresh)
                navigation.openDuoInvitationAccepted()
            }
            SubscriptionInvitationViewModel.InvitationDeclinedEvent -> showDeclinedDialog()
            is SubscriptionInvitationViewModel.BankIdSigningEvent -> {
                launchBankId(
                    event.params.autoStartToken,
                    event.params.orderRef
                )
            }
            is KycEvents.KycEvent.KycErrorEvent -> showError(event)
        }
    }

    private fun onAcceptClicked(view: View) {
        viewModel.acceptInvitationInitiate()
    }

    /**
     * Declining is confirmed first; the view model is called only from the dialog's positive
     * answer.
     */
    private fun onDeclineClicked(view: View) {
        showDeclineDialog()
    }

    private fun showError(event: KycEvents.KycEvent.KycErrorEvent) {
        eventObserver.onEvent(errorHandler.toResult(event.error))
    }

    private fun showDeclineDialog() {
        val dialog = ConfirmDialogFragment.BUILDER.build(
            getString(R.string.duo_invitation_decline_dialog_title),
            getString(R.string.duo_invitation_decline_dialog_message), null,
            getString(R.string.duo_invitation_decline_dialog_button_positive),
            getString(R.string.duo_invitation_decline_dialog_button_negative),
            null, null, false, false, false
        )
        // Only onPositive is overridden, so the positive button is the one path here that calls
        // declineInvitation.
        dialog.setListener(object : ConfirmDialogFragment.ExtendedDialogListenerWithDismiss {
            override fun onPositive(parameters: Bundle?) {
                viewModel.declineInvitation()
            }
        })

        DialogManager.show(activity, dialog, "DeclineConfirmationDialog")
    }

    private fun showDeclinedDialog() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
            getString(R.string.duo_invitation_declined_success_dialog_title),
            getString(R.string.duo_invitation_declined_success_dialog_message), null,
            getString(R.string.duo_invitation_declined_success_dialog_button),
            null, false, false, true
        )
        // Both cancelling the dialog and pressing its button navigate back, so after a decline the
        // screen is left either way.
        dialog.setListener(object : MessageDialogFragment.Listener {
            override fun onCancelled(parameters: Bundle?) {
                navigation.goBack()
            }

            override fun onButtonClicked(parameters: Bundle?) {
                navigation.goBack()
            }
        })
        DialogManager.show(activity, dialog, "InvitationDeclinedDialog")
    }
}
