/*
 * Base screen for a transaction list: subclasses supply the presenter and the account, and this
 * class wires the layout, the adapter, the toolbar balance and a local broadcast. onCreate fetches
 * the balances LiveData and reads the child flag from the arguments. onViewCreated then observes
 * the balances, builds the adapter, attaches the presenter and registers the page-changed
 * receiver, and onDestroyView unsubscribes the presenter and unregisters the receiver. The
 * presenter drives the view through the progress, empty and item callbacks. Adapter clicks go on
 * to navigation, analytics and the presenter.
 */
package com.calmelio.android.ui.txlist.transactions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Banner
import com.calmelio.android.base.entities.CardLinkedAccount
import com.calmelio.android.base.model.Account
import com.calmelio.android.base.util.Util
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.fragment_transactions.*
import unnamed.ActivatePartPaymentsDismissEvent
import unnamed.ActivatePartPaymentsShownEvent
import unnamed.ActivatePartPaymentsTapEvent
import unnamed.Analytics
import unnamed.AppNavigator
import unnamed.Balance
import unnamed.BalanceClickEvent
import unnamed.BalanceRepository
import unnamed.BannerItem
import unnamed.EventObserver
import unnamed.BaseFragment
import unnamed.ListItem2
import unnamed.Pair2
import unnamed.TransactionItem2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import unnamed.TransactionAdapter
import unnamed.TransactionsContract
import unnamed.TransactionsView
import unnamed.ViewExtensions

abstract class AbstractTransactionsFragment : BaseFragment(R.layout.fragment_transactions), TransactionsView, TransactionAdapter.Listener {

    lateinit var session: Session

    lateinit var balanceRepository: BalanceRepository

    lateinit var viewModel: EventObserver

    lateinit var balanceFormat: DecimalFormat

    lateinit var decimalFormat: DecimalFormat

    lateinit var analytics: Analytics

    lateinit var nav: AppNavigator

    lateinit var localBroadcastManager: LocalBroadcastManager


    /**
     * Stays null until onCreate runs, hence the safe call when it is observed.
     */
    private var balances: LiveData<Pair2<List<Balance>, CardLinkedAccount>>? = null

    abstract val presenter: TransactionsContract
    abstract val account: Account?

    var isChildFragment = false

    lateinit var adapter: TransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // balanceRepository is lateinit, so it must be assigned by the time this line runs, or the
        // access throws.
        balances = balanceRepository.getAccountBalances()

        arguments?.apply {
            // The current value, false, is the default, so a missing argument bundle or key leaves
            // the fragment standalone.
            isChildFragment = getBoolean(KEY_IS_CHILD_FRAGMENT, isChildFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
        localBroadcastManager.unregisterReceiver(pageChangedReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A child fragment hides the toolbar entirely, so balance clicks and insets apply only to
        // a standalone screen.
        if (isChildFragment) {
            toolbar.visibility = View.GONE
        } else {
            ViewExtensions.applyTopInsets(toolbar)
            toolbar.setNavigationEnabled(false)
            toolbar.setOnBalanceClickListener {
                analytics.track(BalanceClickEvent.apply {
                    // A null isNegative counts as "positive", because only an explicit true is
                    // reported as negative.
                    properties["balance"] = if (it.isNegative == true) "negative" else "positive"
                })
                // Anchors the balance menu at the toolbar's right edge (x + width) and its top y.
                nav.openBalanceMenu((toolbar.x + toolbar.width).toInt(), toolbar.y.toInt())
            }
        }

        // Bound to viewLifecycleOwner, so each recreated view gets one fresh subscription and the
        // old one ends with the old view.
        balances?.observe(viewLifecycleOwner, balanceObserver)

        // The adapter is rebuilt for every view, and the account type is null when there is no
        // account.
        adapter = TransactionAdapter(account?.type, decimalFormat, analytics, this)

        recyclerView.adapter = adapter
        recyclerView.setRecyclerListener(adapter)

        presenter.attach(this, account)
        layoutError.setOnClickListener { presenter.refresh() }

        // Registered once per view and unregistered in onDestroyView, so registrations stay
        // balanced across view recreation.
        localBroadcastManager.registerReceiver(pageChangedReceiver, IntentFilter(PAGE_CHANGED_ACTION))

    }

    //
    // TransactionsView ==============================================================================
    //

    override fun hideProgress() {
        // Returns early when progress is already gone. After showEmpty this keeps the error layout
        // visible instead of switching back to the list.
        if(progressView.visibility == View.GONE){
            return
        }
        progressView.visibility = View.GONE
        layoutError.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        emptyContainer.visibility = View.VISIBLE
    }

    override fun showProgress() {
        adapter.updateItems(null, emptyList())
        progressView.visibility = View.VISIBLE
        layoutError.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    override fun showEmpty() {
        adapter.updateItems(null, emptyList())
        progressView.visibility = View.GONE
        // The empty state reuses layoutError, so tapping it asks the presenter to refresh.
        layoutError.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    override fun showItems(items: List<Any>) {
        emptyContainer.removeAllViews()
        // Only ListItem2 entries reach the adapter. Any non-negative position it returns only
        // triggers a jump to the top; the value itself is not used.
        val position = adapter.submitItems(items.filterIsInstance<ListItem2>())
        if (position != null && position >= 0) {
            recyclerView.scrollToPosition(0)
        }
        // Tests the unfiltered list, so a non-empty list with no ListItem2 entries shows neither
        // rows nor the placeholder.
        if (items.isEmpty()) {
            // Inflated without attaching, then added by hand. The removeAllViews call above keeps
            // placeholders from stacking up.
            emptyContainer.addView(LayoutInflater.from(context).inflate(R.layout.view_empty_transaction_list, rootView as ViewGroup,false))
        } else {
            // track banner impressions
            items.filterIsInstance<BannerItem>().forEach {
                // Impressions count only while the fragment is added, visible and resumed, so
                // lists delivered in the background are not tracked.
                if (isAdded && isVisible && isResumed) {
                    when (it.banner.viewId) {
                        Banner.ViewId.ACTIVATE_PART_PAYMENTS -> analytics.track(ActivatePartPaymentsShownEvent)
                        else -> null
                    }
                }
            }
        }
    }

    //
    // TransactionAdapter.Listener ====================================================================
    // 

    override fun onItemClicked(listItem: ListItem2) {
        // Runs the interface's default handling first, then opens details for transaction rows
        // only.
        TransactionAdapter.Listener.ListenerDefaults.onItemClicked(this, listItem)
        when (listItem) {
            is TransactionItem2 -> nav.openTransactionDetailWithIds(listItem, null)
            else -> null
        }
    }

    override fun onBannerClicked(banner: Banner) {
        when (banner.viewId) {
            Banner.ViewId.ACTIVATE_PART_PAYMENTS -> {
                nav.openCreditServiceIntro()
                analytics.track(ActivatePartPaymentsTapEvent)
            }
            else -> null
        }
    }

    override fun onBannerDismissed(banner: Banner) {
        when (banner.viewId) {
            Banner.ViewId.ACTIVATE_PART_PAYMENTS -> analytics.track(ActivatePartPaymentsDismissEvent)
            else -> null
        }

        // The presenter hides the banner for every banner type, not just the tracked one.
        presenter.hideBanner(banner)
    }

    //
    // Internal ======================================================================================
    //  

    private val balanceObserver = Observer<Pair2<List<Balance>, CardLinkedAccount>> { pair ->
        val balances = pair.first
        val account = pair.second
        // Both the balance list and the linked account are needed to pick a balance.
        if (balances == null || account == null) return@Observer

        // With no balance for this account id, the toolbar keeps its previous value.
        val balance = BalanceRepository.findTypedBalance(balances, account.accountId) ?: return@Observer
        val balanceValue = balance.balance

        // Skipped when the fragment has no context, since the formatter and the title lookup need
        // one.
        context?.apply {
            toolbar.setBalance(
                    balanceValue.amount?.getUnSignedAmountString(balanceFormat, this),
                    balanceValue.amount?.isNegative,
                    Util.getAccountTypeTitle(this, balance.type)
            )
        }
    }

    private val pageChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Falls back to -1 when the broadcast carries no index, and that value is passed to
            // the presenter unchanged.
            val index = intent.getIntExtra("index", -1)
            presenter.onCodeChanged(index)
        }
    }

    //
    // Holder ========================================================================================
    //

    companion object Holder {
        /**
         * The arguments key read in onCreate for the child flag.
         */
        const val KEY_IS_CHILD_FRAGMENT = "KEY_IS_CHILD_FRAGMENT"
        /**
         * The action matched by the receiver's IntentFilter.
         */
        const val PAGE_CHANGED_ACTION = "PAGE_CHANGED_ACTION"
    }

}
