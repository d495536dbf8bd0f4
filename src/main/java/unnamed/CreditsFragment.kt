/*
 * Shows the credits screen and switches it among four states: loading, a list of credit items, an
 * empty state, and an error. The presenter is attached once the views and listeners are ready. It
 * then drives the screen through the CreditsView callbacks: showLoading, showItems or
 * showEmptyState, then showContent or showError. Taps on list rows come back through onItemClicked
 * and open navigation targets with analytics events. Tapping the error layout asks the presenter
 * to reload, and the presenter is unsubscribed when the view is destroyed, while the adapter field
 * outlives the view.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import com.calmelio.android.R
import kotlinx.android.synthetic.main.fragment_credits.*
import java.text.DecimalFormat
import java.util.Date
import javax.inject.Inject

class CreditsFragment : Hilt_CreditsFragment(), CreditsView, CreditsAdapter.Listener {

    companion object {}

    /**
     * Chosen in showEmptyState from the retry date: a non-null date gives RetryLater carrying that
     * date, and null gives Suspended. createEmptyView then picks the header and description texts
     * for each case.
     */
    sealed class RetryState {
        class RetryLater(val earliestRetryDate: Date) : RetryState()
        object Suspended : RetryState()
    }

    @Inject
    lateinit var presenter: CreditsPresenter

    @Inject
    lateinit var decimalFormat: DecimalFormat

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var nav: AppNavigator

    private var helper: EventObserver? = null
    private var adapter: CreditsAdapter? = null

    private var currencyFormat: DecimalFormat? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_credits, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewExtensions.applyTopInsets(toolbar)
        ViewExtensions.applyBottomInsets(scrollView)

        toolbar.setOnActionClickListener {
            activity?.onBackPressed()
        }
        // The adapter is kept across view recreation, preserving its items; each new list gets it.
        if (adapter == null) {
            adapter = CreditsAdapter(decimalFormat, analytics, this)
        }
        recyclerView.adapter = adapter
        // These function references take a View parameter, so they fit View.OnClickListener.
        // Tapping the error layout triggers a fresh load through the presenter.
        layoutError.setOnClickListener(::retryLoad)
        btnAddPurchase.setOnClickListener(::onAddPurchaseClick)

        // Attached last, so that any callback the presenter makes right away finds the adapter and
        // click listeners already set up.
        presenter.attachView(this)
    }

    /**
     * Removes any empty-state view before filling the list. Progress and error visibility are left
     * for showContent to handle. The screen event is tracked on every call.
     */
    override fun showItems(itemList: List<CreditsListItem>) {
        emptyContainer.removeAllViews()
        adapter?.setItems(itemList)
        recyclerView.visibility = View.VISIBLE
        toolbar.showInfoBanner(getString(R.string.banner_part_payment_blocked), null, null)

        analytics.track(PartPaymentBlockedScreen)
    }

    override fun onItemClicked(item: CreditsListItem) {
        when(item) {
            is CreditItem -> {
                nav.openCreditDetails(item.credit.id)
                analytics.track(PartPaymentDetailsTappedEvent.INSTANCE)
            }
            is TermsItem -> nav.openCreditTnC("Part payments overview")
            is TotalItem -> Unit
        }
    }

    private fun retryLoad(view: View) {
        presenter.refreshData()
    }

    private fun onAddPurchaseClick(view: View) {
        nav.openConvertibleTransactions()
        analytics.track(PartPaymentsAddPurchaseTappedEvent.INSTANCE)
    }

    private fun openPartPaymentsOverview(view: View) {
        nav.openCreditTnC("Part payments overview")
    }

    /**
     * Clears both the list and any earlier empty view before adding the new one, so repeated calls
     * never stack empty views.
     */
    override fun showEmptyState(earliestRetryDate: Date?) {
        emptyContainer.removeAllViews()
        adapter?.setItems(emptyList())

        recyclerView.visibility = View.GONE

        // For example, a non-null date tracks the declined screen and yields RetryLater(date),
        // while null tracks the suspended screen and yields Suspended.
        val retryState = earliestRetryDate?.let {
            analytics.track(DeclinedStateScreen.INSTANCE)
            RetryState.RetryLater(it)
        } ?: run {
            analytics.track(SuspendedStateScreen)
            RetryState.Suspended
        }

        emptyContainer.addView(createEmptyView(emptyContainer.context, retryState))
    }

    /**
     * Inflated against rootView to get layout params but not attached (false), because
     * showEmptyState adds it to emptyContainer itself.
     */
    private fun createEmptyView(context: Context, retryState: RetryState) = LayoutInflater.from(context)
            .inflate(
                R.layout.view_empty_credit_list,
                rootView as ViewGroup,
                false)
            .apply {
                val tvHeader: TextView = findViewById(R.id.tvHeader)
                val tvDescription: TextView = findViewById(R.id.tvDescription)
                val tvAgreementCaption: TextView = findViewById(R.id.tvAgreementCaption)

                tvAgreementCaption.setOnClickListener(::openPartPaymentsOverview)

                when (retryState) {
                    is RetryState.RetryLater -> {
                        tvHeader.text = context.getString(R.string.declined_credits_header)
                        // Fills the description string with the retry date, formatted as a long
                        // date for the view's context.
                        tvDescription.text = context.getString(
                                R.string.declined_credits_description,
                                DateFormats.Companion().formatLongDate(context, retryState.earliestRetryDate)
                        )
                        tvAgreementCaption.visibility = View.GONE
                    }
                    is RetryState.Suspended -> {
                        tvHeader.text = getString(R.string.part_payment_suspended_title)
                        tvHeader.visibility = View.VISIBLE
                        tvDescription.text = getString(R.string.part_payment_suspended_description)
                        tvAgreementCaption.visibility = View.GONE
                    }
                }
            }

    /**
     * Empties the adapter so stale rows can't show, and hides every container except the progress
     * view.
     */
    override fun showLoading() {
        adapter?.setItems(emptyList())
        progressView.visibility = View.VISIBLE
        layoutError.visibility = View.GONE
        recyclerView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    override fun onInvoicesRequested() {
        nav.openCreditInvoicesToPay()
        analytics.track(InvoicesClick)
    }

    override fun showContent() {
        // Does nothing once the progress view is gone. For example, after showError has hidden the
        // progress view, a later showContent returns at once and the error layout stays visible.
        if(progressView.isGone) return
        progressView.visibility = View.GONE
        layoutError.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        emptyContainer.visibility = View.VISIBLE
    }

    /**
     * Mirrors showLoading, but reveals the error layout instead of the progress view.
     */
    override fun showError() {
        adapter?.setItems(emptyList())
        progressView.visibility = View.GONE
        layoutError.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        emptyContainer.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the presenter subscription ends here. The adapter stays in its field and is reused
        // by the next onViewCreated.
        presenter.unsubscribe()
    }
}
