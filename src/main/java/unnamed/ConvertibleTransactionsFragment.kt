/*
 * Shows the transactions that can be converted, driven by an injected presenter that calls back
 * through the ConvertibleTransactionsView methods. The fragment attaches itself to the presenter
 * once its view is built and unsubscribes when the view is destroyed. In between, the presenter
 * switches among the progress, error, empty and list states, and each state sets the visibility of
 * the progress, error, scroll and empty containers. The empty and blocked states inflate a fresh
 * view into emptyContainer, while the list state fills the reused TransactionAdapter and adds
 * header and description text built from the credit limits.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calmelio.android.R
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.entities.CreditServiceLimits
import com.calmelio.android.base.util.Util
import com.calmelio.android.base.entities.Banner
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_convertible_transactions.*

class ConvertibleTransactionsFragment : BaseFragment(), ConvertibleTransactionsView, TransactionAdapter.Listener {

    // Injected before use. onViewCreated attaches this fragment to it, and a tap on the error
    // layout asks it to refresh.
    @Inject
    lateinit var presenter: ConvertibleTransactionsContract

    // Passed to the adapter to format the amounts in its rows.
    @Suppress("LateinitUsage")
    @Inject
    lateinit var decimalFormat: DecimalFormat

    // Formats the limit's minimum amount in the list description and in the empty-state
    // description.
    @Suppress("LateinitUsage")
    @Inject
    lateinit var zeroFractionFormat: DecimalFormat

    @Suppress("LateinitUsage")
    @Inject
    lateinit var analytics: Analytics

    @Suppress("LateinitUsage")
    @Inject
    lateinit var nav: AppNavigator

    // Null until the first onViewCreated and then kept across view recreation, so every use goes
    // through a safe call.
    private var adapter: TransactionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_convertible_transactions, container, false)
    }

    // Unsubscribing here pairs with the attach at the end of onViewCreated, so each view lifetime
    // gets one attach and one unsubscribe.
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.unsubscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets go on the toolbar top and on the bottom of every container that can be the one
        // shown.
        ViewExtensions.applyTopInsets(toolbar)
        ViewExtensions.applyBottomInsets(scrollView)
        ViewExtensions.applyBottomInsets(emptyContainer)
        ViewExtensions.applyBottomInsets(layoutProgress)
        ViewExtensions.applyBottomInsets(layoutError)

        // The toolbar action is handled by the activity's back behaviour.
        toolbar.setOnActionClickListener {
            activity?.onBackPressed()
            Unit
        }

        // The adapter outlives the view, so it is created once and only reattached when the view
        // is recreated; the check keeps its mode from being set up twice.
        if (adapter == null) {
            val adapter = TransactionAdapter(null, decimalFormat, analytics, this)
            adapter.setMode(TransactionAdapter.ListMode.CONVERT)
            this.adapter = adapter
        }
        // The adapter is reattached on every onViewCreated and also serves as the recycler
        // listener for recycled rows. Nested scrolling is turned off for the list.
        adapter?.let { adapter ->
            recyclerView.adapter = adapter
            recyclerView.isNestedScrollingEnabled =
                false
            recyclerView.setRecyclerListener(adapter)
        }

        // A tap on the error layout retries through the presenter.
        layoutError.setOnClickListener { presenter.refreshData() }

        // Attaching comes last, so every view and listener above is set before the presenter can
        // call back.
        presenter.attach(this)
    }

    // Clears the list and shows progress while the next result is fetched.
    override fun showProgress() {
        adapter?.updateItems(null, emptyList())
        layoutProgress.visibility = View.VISIBLE
        layoutError.visibility = View.GONE
        scrollView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    override fun hideProgress() {
        // Hiding only restores the content when a load was in progress; if progress is already
        // hidden, the current state is left as it is.
        if (layoutProgress.visibility == View.GONE) {
            return
        }
        layoutProgress.visibility = View.GONE
        layoutError.visibility = View.GONE
        // Both content containers are shown together, since after showEmpty or showTransactions
        // only one of them has content.
        scrollView.visibility = View.VISIBLE
        emptyContainer.visibility = View.VISIBLE
    }

    // Clears the rows like showProgress but shows the error layout, which the listener set in
    // onViewCreated turns into a retry.
    override fun showError() {
        adapter?.updateItems(null, emptyList())
        layoutProgress.visibility = View.GONE
        layoutError.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    // Rebuilds the empty state from scratch on each call: old extra views are removed, the header,
    // description and rows are cleared, and then one view is added. userBlocked picks both the
    // view and the analytics event. supportPhoneNumber matters only to the blocked view and limits
    // only to the empty view.
    override fun showEmpty(
        userBlocked: Boolean,
        supportPhoneNumber: String?,
        limits: CreditServiceLimits
    ) {
        emptyContainer.removeAllViews()
        tvHeader.visibility = View.GONE
        tvDescription.visibility = View.GONE
        adapter?.updateItems(null, emptyList())

        val extraView = if (userBlocked) {
            analytics.track(NewConvertBlocked)
            buildBlockedView(
                emptyContainer.context,
                supportPhoneNumber
            )
        } else {
            analytics.track(ChooseEmptyScreenShownEvent.INSTANCE)
            buildEmptyView(
                emptyContainer.context,
                limits
            )
        }
        emptyContainer.addView(extraView)
    }

    // First clears any view left by showEmpty. If the fragment has no context it then returns,
    // leaving the header, description and rows as they were.
    override fun showTransactions(
        accountType: String?,
        items: List<ListItem2>,
        creditAmount: Amount?,
        limits: CreditServiceLimits
    ) {
        emptyContainer.removeAllViews()

        val context = context ?: return

        // The header depends only on whether creditAmount is non-null; the amount itself is not
        // shown.
        if (creditAmount != null) {
            tvHeader.text =
                getString(R.string.convertible_transactions_header)
            tvHeader.visibility = View.VISIBLE
        } else {
            tvHeader.visibility = View.GONE
        }

        // The minimum amount goes through getDecimalNumber(context) and then zeroFractionFormat.
        // With an allowed period, the period's string form is added as a second argument; without
        // one, a shorter string resource is used.
        if (limits.allowedPeriod != null) {
            tvDescription.text =
                getString(
                    R.string.convertible_transactions_description,
                    Util.formatAmount(limits.minAmount.getDecimalNumber(context), zeroFractionFormat),
                    limits.allowedPeriod.toString()
                )
        } else {
            tvDescription.text =
                getString(
                    R.string.convertible_transactions_description_no_period,
                    Util.formatAmount(limits.minAmount.getDecimalNumber(context), zeroFractionFormat)
                )
        }
        tvDescription.visibility = View.VISIBLE

        // The rows are set last, together with accountType, and the list view is tracked after
        // that.
        adapter?.updateItems(accountType, items)
        analytics.track(NewConvertList)
    }

    // The banner callbacks from TransactionAdapter.Listener do nothing on this screen.
    override fun onBannerClicked(banner: Banner) {}

    override fun onBannerDismissed(banner: Banner) {}

    override fun onItemClicked(item: ListItem2) {
        // Rows are expected to be transaction items; any other item type fails on this cast.
        nav.openConvertTransaction((item as TransactionItem2).transaction.id)
        analytics.track(ConvertListSeeMore)
    }

    // Inflates the view with rootView supplying layout params but without attaching it; showEmpty
    // adds it to emptyContainer. The second description line is shown only for a non-blank number,
    // and tapping it dials that number.
    fun buildBlockedView(context: Context, supportPhoneNumber: String?): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(
            R.layout.view_blocked_convertible_transactions,
            rootView as ViewGroup,
            false
        ).also { blockedView ->
            val linkedDescriptionView = blockedView.findViewById<TextView>(R.id.tvDescriptionPart2)
            if (!supportPhoneNumber.isNullOrBlank()) {
                val description = SpannableStringBuilder(
                    getString(
                        R.string.blocked_convertible_transactions_description_part2,
                        supportPhoneNumber
                    )
                )
                // The underline covers the first supportPhoneNumber.length characters of the
                // formatted text, so it falls on the number only when the string resource starts
                // with it. For example, the number "12345" underlines characters 0 to 4.
                description.setSpan(
                    UnderlineSpan(),
                    0,
                    supportPhoneNumber.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                linkedDescriptionView.text = description
                linkedDescriptionView.setOnClickListener { dialNumber(supportPhoneNumber) }
                linkedDescriptionView.visibility = View.VISIBLE
            } else {
                linkedDescriptionView.visibility = View.GONE
            }
        }
    }

    // Inflated the same way as buildBlockedView. Its description makes the same period or
    // no-period choice as showTransactions, using the empty-state strings.
    fun buildEmptyView(context: Context, limits: CreditServiceLimits): View {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(
            R.layout.view_empty_convertible_transactions,
            rootView as ViewGroup,
            false
        ).also { emptyView ->
            val descriptionView = emptyView.findViewById<TextView>(R.id.tvDescription)
            if (limits.allowedPeriod != null) {
                descriptionView.text =
                    getString(
                        R.string.empty_convertible_transactions_description,
                        Util.formatAmount(limits.minAmount.getDecimalNumber(context), zeroFractionFormat),
                        limits.allowedPeriod.toString()
                    )
            } else {
                descriptionView.text =
                    getString(
                        R.string.empty_convertible_transactions_description_no_period,
                        Util.formatAmount(limits.minAmount.getDecimalNumber(context), zeroFractionFormat)
                    )
            }
        }
    }

    // Opens the dialer with the number filled in instead of placing the call. If no app handles
    // ACTION_DIAL, the exception is caught and nothing happens.
    fun dialNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }

    companion object
}
