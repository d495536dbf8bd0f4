/*
 * Shows one kid's balance and transaction list, with a toolbar card action and one action button
 * whose label, icon, handler and enabled state follow the kid's subscription, card and enrollment
 * state. newInstance packs the arguments, onCreate reads them back, and onViewCreated sets up the
 * toolbar, insets, adapter and retry tap before calling presenter.enroll(kidId, this), handing the
 * presenter this fragment as its KidTransactionsView. Through that view the list area moves
 * between loading, content, error and empty states, and showKid redraws the button. An
 * activity-scoped view model reports junior mode activation. onDestroyView unsubscribes the
 * presenter, so each new view enrolls again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.AccountType
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.ui.components.button.IconButton
import com.calmelio.android.ui.components.toolbar.ToolbarView
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat

class KidTransactionsFragment : BaseFragment(R.layout.fragment_kid_transactions), KidTransactionsView, TransactionAdapter.Listener {

    companion object {
        /** The kid's screen as the family screens open it: by the kid's id, with or without transfers. */

        fun newInstance(
            kidId: String,
            kidFirstName: String,
            subscriptionState: String?,
            parentOwner: Boolean?,
        ): KidTransactionsFragment {
            val fragment = KidTransactionsFragment()
            val args = Bundle()
            args.putString(KEY_KID_ID, kidId)
            args.putString(KEY_KID_FIRST_NAME, kidFirstName)
            args.putString(KEY_SUBSCRIPTION_STATE, subscriptionState)
            // A null parentOwner is stored as true, so an unspecified owner gets the Order button
            // rather than Transfer for the NOT_ORDERED and CONTRACT_SIGNED card states.
            args.putBoolean(KEY_PARENT_OWNER, parentOwner ?: true)
            return FragmentExtensions.withArguments(fragment, args)
        }

        /**
         * The keys are private, so only newInstance writes them and only onCreate reads them.
         */
        private const val KEY_KID_ID = "KEY_KID_ID"
        private const val KEY_KID_FIRST_NAME = "KEY_KID_FIRST_NAME"
        private const val KEY_SUBSCRIPTION_STATE = "KEY_SUBSCRIPTION_STATE"
        private const val KEY_PARENT_OWNER = "KEY_PARENT_OWNER"
    }

    /**
     * These lateinit dependencies are never assigned here and must be set before they are read, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: KidTransactionsPresenter
    lateinit var session: Session
    lateinit var  analytics: Analytics
    lateinit var eventBus: EventBus
    lateinit var eventObserver: EventObserver
    lateinit var nav: AppNavigator
    /**
     * balanceFormat formats the balance shown in tvBalance and the one passed to the transfer
     * screen; decimalFormat is handed only to the adapter.
     */
    lateinit var balanceFormat: DecimalFormat
    lateinit var decimalFormat: DecimalFormat
    /**
     * Stays null until the first onViewCreated, so updateItems calls made before then are skipped
     * by the safe call.
     */
    private var adapter: TransactionAdapter? = null

    /**
     * Assigned only when arguments exist; without them the setTitle call in onViewCreated throws
     * on first access.
     */
    private lateinit var kidId: String
    private lateinit var kidFirstName: String
    /**
     * These defaults survive when a key is missing, because onCreate passes the current field
     * value as the fallback.
     */
    private var subscriptionState: String? = null
    private var parentOwner: Boolean = true

    /**
     * Held as a field so the same observer instance is registered with each new view lifecycle.
     */
    private val modeObserver = Observer<Boolean> { onModeChanged(it) }

    /**
     * Scoped to the activity, so the instance is shared with other fragments of that activity and
     * outlives this fragment's view.
     */
    private val viewModel: KidTransactionsViewModel by activityViewModels()

    /**
     * Returns early when the fragment has no context. A "terminated" subscription hides the button
     * and removes the toolbar action whatever the card state. For example, a kid with cardState
     * "ACTIVE" under "terminated" still gets no button.
     */
    override fun showKid(kid: Kid) {
        val context = context ?: return

        requireView().findViewById<TextView>(R.id.tvBalance).text = kid.balance.getUnSignedAmountString(balanceFormat, context)

        if (subscriptionState == "terminated") {
            requireView().findViewById<ToolbarView>(R.id.toolbar).setActionDrawable(null)
            requireView().findViewById<ToolbarView>(R.id.toolbar).setOnActionClickListener(null)
            requireView().findViewById<IconButton>(R.id.btnkKidAction).visibility = View.INVISIBLE
            requireView().findViewById<IconButton>(R.id.btnkKidAction).setOnClickListener(null)
        } else {
            when (kid.cardState) {
                "LOCKED",
                "ACTIVE",
                "FROZEN" -> {
                    // Only LOCKED, ACTIVE and FROZEN set the toolbar card action; the other
                    // branches leave the toolbar as an earlier call left it.
                    requireView().findViewById<ToolbarView>(R.id.toolbar).setActionDrawable(ContextCompat.getDrawable(context, R.drawable.vector_navbar_card))
                    requireView().findViewById<ToolbarView>(R.id.toolbar).setOnActionClickListener {
                        analytics.track(GroupAnalyticsEvents.kidOpenTransactions)
                        // Uses the fragment's kidId from the arguments, not kid.id.
                        nav.openCard(kidId, false, false)
                    }
                    // Any enrollment state other than ACTIVE or INACTIVE leaves the button's text,
                    // icon and listener as an earlier call set them, while the lines below still
                    // show it.
                    when (kid.enrollmentState) {
                        "ACTIVE" -> {
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).text = getString(R.string.junior_disconnect_button_text)
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_trans_disconnect))
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).setOnClickListener { v -> onDisconnectClicked(kid, v) }
                        }
                        "INACTIVE" -> {
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).text = getString(R.string.junior_qr_button_text)
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_trans_connect))
                            requireView().findViewById<IconButton>(R.id.btnkKidAction).setOnClickListener { v -> onConnectClicked(kid, v) }
                        }
                    }
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).visibility = View.VISIBLE
                    // LOCKED keeps the button visible but disabled; ACTIVE and FROZEN enable it.
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).isEnabled = kid.cardState != "LOCKED"
                }
                "CARD_ORDERED" -> {
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).text = getString(R.string.family_account_kid_item_button_activate)
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_card_state_card))
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).setOnClickListener { v -> onCardOrderedActivateClicked(kid, v)}
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).visibility = View.VISIBLE
                    // The activate handler is attached, but the button stays disabled until a
                    // later showKid call moves the kid to another card state.
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).isEnabled = false
                }
                "UNACTIVATED" -> {
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).text = getString(R.string.family_account_kid_item_button_activate)
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_card_state_card))
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).setOnClickListener { v -> onActivateClicked(kid, v)}
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).visibility = View.VISIBLE
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).isEnabled = true
                }
                "NOT_ORDERED",
                "CONTRACT_SIGNED" -> {
                    // The owner flag from the arguments picks between ordering a card and opening
                    // a transfer.
                    if (parentOwner) {
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).text = context.getString(R.string.family_account_kid_item_button_order)
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_card_state_card))
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).setOnClickListener { v -> onOrderClicked(kid, v)}
                    } else {
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).text = context.getString(R.string.family_account_kid_item_button_transfer)
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).setDrawable(ContextCompat.getDrawable(context, R.drawable.vector_kid_card_state_transfer))
                        requireView().findViewById<IconButton> (R.id.btnkKidAction).setOnClickListener { v -> onTransferClicked(kid, v)}
                    }
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).visibility = View.VISIBLE
                    requireView().findViewById<IconButton> (R.id.btnkKidAction).isEnabled = true
                }
                else -> {
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).visibility = View.INVISIBLE
                    requireView().findViewById<IconButton>(R.id.btnkKidAction).setOnClickListener(null)
                }
            }
        }
    }

    private fun onOrderClicked(kid: Kid, ibView: View) {
        analytics.track(GroupAnalyticsEvents.kidOrderCard)
        // Same screen as the toolbar card action, but with the third flag true and the id taken
        // from the Kid object.
        nav.openCard(kid.id, false, true)
    }

    private fun onTransferClicked(kid: Kid, ibView: View) {
        // Passes the balance formatted exactly as tvBalance shows it.
        nav.openTransferHost(kid.id, kid.name, kid.balance.getUnSignedAmountString(balanceFormat, requireContext()))
    }

    private fun onActivateClicked(kid: Kid, ibView: View) {
        analytics.track(GroupAnalyticsEvents.kidActivateCard)
        nav.openMarqetaActivateCardBack(kid.name, kid.id, true, true)
    }

    private fun onCardOrderedActivateClicked(kid: Kid, ibView: View) {
        analytics.track(GroupAnalyticsEvents.kidActivateCard)
        nav.openMarqetaActivateCardBack(kid.name, kid.id, true, true)
    }


    /**
     * Clears the list first, so stale rows are gone before the list is shown again.
     */
    override fun showLoading() {
        adapter?.updateItems(null, emptyList())
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutError).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).visibility = View.GONE
    }

    override fun showContent() {
        // The early return makes this a no-op when progress is already hidden. After showError, a
        // later showContent leaves the error layout in place, and repeated calls do nothing.
        if (requireView().findViewById<FrameLayout>(R.id.progressView).visibility == View.GONE) return
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.layoutError).visibility = View.GONE
        // The empty container is shown next to the list because it holds only the empty-state view
        // that showTransactions may add.
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).visibility = View.VISIBLE
    }

    override fun showError() {
        // Empties the adapter so the old rows are gone when the next load shows the list again.
        adapter?.updateItems(null, emptyList())
        requireView().findViewById<FrameLayout>(R.id.progressView).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.layoutError).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).visibility = View.GONE
    }

    /**
     * Visibility is not changed here; showContent controls which containers are shown.
     */
    override fun showTransactions(viewModels: List<ListItem2>) {
        // Clearing first keeps repeated calls from stacking several empty-state views.
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).removeAllViews()
        adapter?.updateItems(null, viewModels)
        if (viewModels.isEmpty()) {
            // Inflated against rootView for layout params without attaching, then added to
            // emptyContainer only when the list is empty.
            LayoutInflater.from(context).inflate(R.layout.view_empty_kid_transaction_list, requireView().findViewById<View>(R.id.rootView) as ViewGroup, false).also { requireView().findViewById<FrameLayout>(R.id.emptyContainer).addView(it) }
        }
    }

    override fun onItemClicked(item: ListItem2) {
        // Tracked for every click, but only TransactionItem2 rows navigate, and they get the
        // argument kidId.
        analytics.track(GroupAnalyticsEvents.kidOpenTransaction)
        if (item is TransactionItem2) {
            nav.openTransactionDetailForModel(item, kidPrivateId = kidId)
        }
    }

    override fun onBannerClicked(banner: Banner) = TransactionAdapter.Listener.ListenerDefaults.onBannerClicked(this, banner)

    override fun onBannerDismissed(banner: Banner) = TransactionAdapter.Listener.ListenerDefaults.onBannerDismissed(this, banner)

    /**
     * Bound to taps anywhere on the error layout; calls cancel before retry on the presenter.
     */
    private fun onRetryClicked(v: View) {
        presenter.cancel()
        presenter.retry()
    }

    private fun onConnectClicked(kid: Kid, ibView: View) {
        analytics.track(GroupAnalyticsEvents.kidConnectJuniorMode)
        nav.openGenerateQr(kid.id, kid.name)
    }

    private fun onDisconnectClicked(kid: Kid, ibView: View) {
        // Disconnecting goes through a confirmation dialog rather than straight to the presenter.
        showDisconnectDialog(kid.id)
    }

    /**
     * Only a true value acts; false is ignored. The order is to complete the presenter, refresh
     * the shared view model, then show the dialog.
     */
    private fun onModeChanged(active: Boolean) {
        if (active) {
            presenter.complete()
            viewModel.refresh()
            showActivatedDialog()
    }
    }

    fun showActivatedDialog() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
                getString(R.string.junior_mode_activated_dialog_title),
                getString(R.string.junior_mode_activated_dialog_message), null,
                getString(R.string.junior_mode_activated_dialog_button), null, true, false, true
        )
        // The string is the dialog's tag for DialogUtils.show.
        DialogUtils.show(requireActivity(), dialog, "JuniorModeActivatedDialogFragment")
    }

    /**
     * The parameter shadows the kidId field; showKid passes kid.id.
     */
    fun showDisconnectDialog(kidId: String) {
        val confirmDialogFragment = ConfirmDialogFragment.BUILDER.build(
                getString(R.string.junior_mode_disconnect_dialog_title),
                getString(R.string.junior_mode_disconnect_dialog_message), null,
                getString(R.string.junior_mode_disconnect_dialog_button_positive),
                getString(R.string.junior_mode_disconnect_dialog_button_negative), null, null, true, false, false
        )
        confirmDialogFragment.setListener(object : ConfirmDialogFragment.DialogListener {
            // Only the positive button revokes enrollment; negative and cancel do nothing.
            override fun onPositive(extraArgs: Bundle?) {
                analytics.track(GroupAnalyticsEvents.kidDisconnectJuniorMode)
                presenter.revokeEnrollment(kidId)
            }

            override fun onNegative(extraArgs: Bundle?) {
                //ignore
            }

            override fun onCancelled(extraArgs: Bundle?) {
                //ignore
            }
        })
        DialogUtils.show(requireActivity(), confirmDialogFragment, "JuniorModeDisconnectDialog")
    }

    /**
     * Reached through KidTransactionsView and shows only a message dialog; the button state
     * changes only on a later showKid.
     */
    override fun showDisconnectSuccess() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
                getString(R.string.junior_mode_disconnect_successful_dialog_title),
                getString(R.string.junior_mode_disconnect_successful_dialog_message), null,
                getString(R.string.junior_mode_disconnect_successful_dialog_button), null, true, false, true
        )
        DialogUtils.show(requireActivity(), dialog, "JuniorModeDisconnectSuccessfulDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the enroll call in onViewCreated, so each new view gets a fresh subscription.
        presenter.unsubscribe()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Missing keys give empty strings, so kidId and kidFirstName are always assigned when
            // a Bundle exists.
            kidId = args.getString(KEY_KID_ID, "")
            kidFirstName = args.getString(KEY_KID_FIRST_NAME, "")
            subscriptionState = args.getString(KEY_SUBSCRIPTION_STATE, subscriptionState)
            parentOwner = args.getBoolean(KEY_PARENT_OWNER, parentOwner)
        }
    }

    /**
     * Enrollment starts only after the toolbar, adapter and retry tap are in place, so the
     * presenter's first callbacks find a ready view. Mode observation is added last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The top inset goes to the toolbar and the bottom inset to each of the four swappable
        // content areas.
        ViewExtensions.applyTopInsets(requireView().findViewById(R.id.toolbar))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.emptyContainer))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.recyclerView))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.progressView))
        ViewExtensions.applyBottomInsets(requireView().findViewById(R.id.layoutError))

        requireView().findViewById<ToolbarView>(R.id.toolbar).setTitle(kidFirstName)
        requireView().findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener {
            // Toolbar back is routed to the activity's back handling; it does nothing if the
            // fragment is detached.
            activity?.onBackPressed()
        }
        // The adapter is kept across view recreation and attached to each new view's RecyclerView.
        if (adapter == null) {
            adapter = TransactionAdapter(
                    AccountType.REGULAR.getValue(),
                    decimalFormat,
                    analytics,
                    this
            )
        }
        // Runs on every new view, attaching the adapter to the new RecyclerView and registering it
        // as the recycle listener.
        run {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.recyclerView).setRecyclerListener(adapter)
        }
        requireView().findViewById<LinearLayout>(R.id.layoutError).setOnClickListener { v -> onRetryClicked(v) }
        presenter.enroll(kidId, this)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with the next view.
        viewModel.modeActivated().observe(viewLifecycleOwner, modeObserver)
    }
}
