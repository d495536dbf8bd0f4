/*
 * Shows the credit invoices the user still has to pay and turns taps into presenter calls; the
 * presenter reports back through the view methods below. Each adapter callback hands an invoice to
 * the presenter, which answers by showing dialogs, a PDF, a dialer or the refreshed list. The
 * presenter is attached once the list is set up in onViewCreated and unsubscribed in
 * onDestroyView, so its callbacks only run while a view exists. The adapter lives on the fragment,
 * not the view, so it outlives view recreation.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmelio.android.R
import com.calmelio.android.api.model.Session
import com.calmelio.android.base.entities.Amount
import com.calmelio.android.base.util.Util
import com.calmelio.android.ui.components.toolbar.ToolbarView
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.DecimalFormat
import javax.inject.Inject

class CreditInvoicesToPayFragment : BaseFragment(), CreditInvoicesToPayView, CreditInvoicesAdapter.CreditInvoicesListener {

    companion object Factory {

        fun newInstance(): CreditInvoicesToPayFragment = CreditInvoicesToPayFragment()
    }

    /**
     * Built at most once per fragment instance and reattached to each new RecyclerView, so it
     * keeps its items across view recreation until showProgress or showInvoices replaces them.
     */
    private var adapter: CreditInvoicesAdapter? = null
    @Inject
    lateinit var presenter: CreditInvoicesToPayPresenter
    @Inject
    lateinit var dialogHelper: EventObserver
    @Inject
    lateinit var decimalFormat: DecimalFormat
    @Inject
    lateinit var nav: AppNavigator
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var session: Session
    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credit_invoices_to_pay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar takes the top insets and each content container takes the bottom ones, so
        // both the list and the empty or progress states clear the system bars.
        ViewExtensions.applyTopInsets(requireView().findViewById<View>(R.id.toolbar))
        ViewExtensions.applyBottomInsets(requireView().findViewById<View>(R.id.emptyContainer))
        ViewExtensions.applyBottomInsets(requireView().findViewById<View>(R.id.recyclerView))
        ViewExtensions.applyBottomInsets(requireView().findViewById<View>(R.id.layoutProgress))

        // The listener's lambda ends in Unit because it must return Unit.
        requireView().findViewById<ToolbarView>(R.id.toolbar).setOnNavigationClickListener {
            activity?.onBackPressed()
            Unit
        }

        if (adapter == null) {
            adapter = CreditInvoicesAdapter(decimalFormat, this)
        }
        run {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.adapter = adapter

            // Turning off nested scrolling and overscroll lets the list scroll without handing
            // motion to parent scroll containers or drawing edge glows.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(DividerItemDecoration(view.context, R.color.base_7, 1f))
        }

        // Attached after the adapter and layout manager are in place, because the presenter may
        // call showProgress or showInvoices right away, and those methods use the adapter and the
        // inflated views.
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops presenter work when the view goes away; later callbacks would call requireView,
        // which throws once no view exists.
        presenter.unsubscribe()
    }

    override fun showLoading(visible: Boolean) {
        if (visible) nav.showGlobalLoader() else nav.dismissGlobalLoader()
    }

    override fun hideProgress() {
        // Returns early if the progress layout is already hidden. Otherwise it shows both the list
        // and the empty container, and which one carries content depends on what showInvoices put
        // there.
        if (requireView().findViewById<FrameLayout>(R.id.layoutProgress).visibility == View.GONE) return

        requireView().findViewById<FrameLayout>(R.id.layoutProgress).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Clearing the rows first means stale invoices can't reappear when the list is shown again
        // before new data arrives.
        adapter?.updateItems(emptyList())

        requireView().findViewById<FrameLayout>(R.id.layoutProgress).visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).visibility = View.GONE
    }

    override fun close() {
        nav.goBack()
    }

    /**
     * The presenter fetches the file for this invoice number and answers through showPdf.
     */
    override fun onOpenPdfClicked(item: CreditInvoice2) {
        presenter.openPDF(item.invoice.invoiceNumber)
    }

    override fun onContactClicked(item: CreditInvoice2) {
        presenter.contactSupport(item.invoice.creditId)
    }

    /**
     * Tracked after handing off to the presenter. The presenter then calls confirmPayment or
     * showTopUpSuggestion.
     */
    override fun onPayNowClicked(item: CreditInvoice2) {
        presenter.intentToPay(item.invoice.creditId, item.invoice.invoiceNumber)
        analytics.track(PayNowTappedEvent.INSTANCE)
    }

    /**
     * Asks the user to confirm before paying. The payback amount is formatted with the injected
     * DecimalFormat and passed to the span formatter with a bold font resource. The listener
     * captures creditId and invoiceNumber, so a positive tap pays exactly the invoice that opened
     * the dialog.
     */
    override fun confirmPayment(creditId: String, invoiceNumber: String, paybackAmount: Amount) {
        val dialog = ConfirmDialogFragment.BUILDER.build(
                getString(R.string.credit_payment_confirmation_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        context,
                        R.string.credit_payment_confirmation_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.formatAmount(paybackAmount.getDecimalNumber(requireContext()), decimalFormat)
                ),
                null,
                getString(R.string.credit_payment_confirmation_dialog_button_positive),
                getString(R.string.credit_payment_confirmation_dialog_button_negative),
                null,
                null,
                true,
                false,
                true
        )

        dialog.setListener(object : ConfirmDialogFragment.ExtendedDialogListener {
            override fun onNegative(args: Bundle?) {
                analytics.track(PayNowPopupCancelled)
            }

            override fun onPositive(args: Bundle?) {
                presenter.performPayment(creditId, invoiceNumber)
                analytics.track(PayNowPopupTapped.INSTANCE)
            }
        })

        // The tag names this dialog instance for DialogUtils.show.
        DialogUtils.show(activity, dialog, "PaymentConfirmationDialog")
    }

    override fun showPdf(file: File) {
        CustomTabOpener(requireContext()).open(file)
    }

    override fun showInvoices(invoices: List<CreditInvoice2>) {
        // Emptied on every call, so repeated loads never stack more than one empty-state view.
        requireView().findViewById<FrameLayout>(R.id.emptyContainer).removeAllViews()

        adapter?.updateItems(invoices)

        if (invoices.isEmpty()) {
            // The empty view is inflated against rootView only to get layout parameters. Because
            // attachToRoot is false, it is then added to emptyContainer instead.
            requireView().findViewById<FrameLayout>(R.id.emptyContainer).addView(
                    LayoutInflater.from(context).inflate(
                            R.layout.view_empty_credit_invoices_to_pay,
                            requireView().findViewById<View>(R.id.rootView) as ViewGroup,
                            false
                    )
            )
        }
    }

    /**
     * Shown when the payment can't be covered. The message carries both the payback amount and the
     * missing amount, and confirming opens top-up prefilled with missingAmount, not the full
     * payback.
     */
    override fun showTopUpSuggestion(paybackAmount: Amount, missingAmount: Amount) {
        val dialog = ConfirmDialogFragment.BUILDER.build(
                getString(R.string.credit_topup_suggestion_dialog_title),
                SpanHelper.INSTANCE.formatText(
                        context,
                        R.string.credit_topup_suggestion_dialog_message,
                        R.font.typo_nittigrotesk_bold,
                        Util.formatAmount(paybackAmount.getDecimalNumber(requireContext()), decimalFormat),
                        Util.formatAmount(missingAmount.getDecimalNumber(requireContext()), decimalFormat)
                ),
                null,
                getString(R.string.credit_topup_suggestion_dialog_button_positive),
                getString(R.string.credit_topup_suggestion_dialog_button_negative),
                null,
                null,
                true,
                false,
                true
        )

        dialog.setListener(object : ConfirmDialogFragment.ExtendedDialogListener {
            override fun onNegative(args: Bundle?) {
                analytics.track(TopUpSuggestionCancelled)
            }

            override fun onPositive(args: Bundle?) {
                nav.openTopUpWithDetails("credit_payment_top_up", missingAmount, false, null, 0, 0)
                analytics.track(TopUpSuggestionConfirmed)
            }
        })

        DialogUtils.show(activity, dialog, "TopUpSuggestionDialog")
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call.
     */
    override fun dialPhone(phone: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }

            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toaster.show(context, phone, Toaster.Style.Default.INSTANCE)
        }
    }

    override fun showPaymentSuccess() {
        val dialog = MessageDialogFragment.FACTORY.newInstance(
                getString(R.string.credit_payment_success_dialog_title),
                getString(R.string.credit_payment_success_dialog_message),
                null,
                getString(R.string.credit_payment_success_dialog_button),
                null,
                true,
                false,
                true
        )

        dialog.setListener(object : MessageDialogFragment.Listener {
            // Dismissing the dialog and pressing its button both record the same closed event, so
            // analytics don't tell the two apart.
            override fun onCancelled(args: Bundle?) {
                analytics.track(PaymentSuccessDialogClosed)
            }

            override fun onButtonClicked(args: Bundle?) {
                analytics.track(PaymentSuccessDialogClosed)
            }
        })

        DialogUtils.show(activity, dialog, "PaymentSuccessDialog")
    }
}
