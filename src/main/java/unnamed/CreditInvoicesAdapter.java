/*
 * RecyclerView adapter that shows credit invoices, one row layout per item, and forwards row
 * clicks to an optional listener. updateItems replaces the list and refreshes every row.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the row and its invoice to
 * bindInvoice. bindInvoice fills the row in three passes driven by the invoice status: first the
 * texts and amount, then the action button, then the enabled state, pending label, pay buttons and
 * status icon. Each click handler reads the listener when the click happens and does nothing if it
 * is null.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.model.AmountDto;
import com.calmelio.android.base.util.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CreditInvoicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Formats the invoice amount in the primary text for every status except blocked, which shows
     * a title there instead.
     */
    public final DecimalFormat decimalFormat;
    /**
     * May be null; all four click handlers then ignore clicks.
     */
    public final CreditInvoicesListener listener;
    /**
     * Owned by the adapter and changed only by updateItems, which copies the elements in, so later
     * changes to the caller's list have no effect here.
     */
    public final List<CreditInvoice2> items;

    static {
        // Creates and discards a Companion, which holds no state.
        new Companion(null);
    }

    public CreditInvoicesAdapter(DecimalFormat decimalFormat, CreditInvoicesListener listener) {
        Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
        this.decimalFormat = decimalFormat;
        this.listener = listener;
        items = new ArrayList<>();
    }

    /**
     * Every view is looked up again with findViewById on the holder's root view; a null root or a
     * missing id yields null, and the call that follows throws NullPointerException. Rows are
     * recycled, so every branch sets each property it touches: texts, caps, enabled state,
     * visibility and click listeners. A row reused from an invoice with another status is
     * therefore fully overwritten, and the pay-button listeners are replaced with this invoice's
     * handlers.
     */
    public final void bindInvoice(InvoiceViewHolder vh, final CreditInvoice2 invoice) {
        String status;
        Context context = vh.itemView.getContext();
        View rootView = vh.getRootView();
        ((TextView) (rootView == null ? null : rootView.findViewById(ViewIds2.tvSecondaryFirst))).setText(invoice.getInvoice().getMerchant());
        // The merchant line is hidden (8, View.GONE) when the merchant is null or empty and shown
        // (0, View.VISIBLE) otherwise; its text was already set just above.
        View rootView2 = vh.getRootView();
        TextView textView = (TextView) (rootView2 == null ? null : rootView2.findViewById(ViewIds2.tvSecondaryFirst));
        CharSequence merchant = invoice.getInvoice().getMerchant();
        boolean isEmpty = merchant == null || merchant.length() == 0;
        textView.setVisibility(isEmpty ? 8 : 0);


        // The first pass picks the primary and secondary texts by status. Blocked shows the
        // debt-collection title in caps with its subtitle. Paid shows the formatted amount with
        // the paid note. Any other status, null included, shows the amount and the due-date line.
        // Caps are switched back off outside blocked, because a recycled row may still have them
        // on.
        status = invoice.getInvoice().getStatus();
        if (Intrinsics.areEqual(status, "blocked")) {
            View rootView3 = vh.getRootView();
            ((TextView) (rootView3 == null ? null : rootView3.findViewById(ViewIds2.tvPrimary))).setAllCaps(true);
            View rootView4 = vh.getRootView();
            ((TextView) (rootView4 == null ? null : rootView4.findViewById(ViewIds2.tvPrimary))).setText(context.getString(R.string.credit_invoices_item_debt_collection_title));
            View rootView5 = vh.getRootView();
            ((TextView) (rootView5 == null ? null : rootView5.findViewById(ViewIds2.tvSecondarySecond))).setText(context.getString(R.string.credit_invoices_item_debt_collection_subtitle));
        } else if (Intrinsics.areEqual(status, "paid")) {
            View rootView6 = vh.getRootView();
            ((TextView) (rootView6 == null ? null : rootView6.findViewById(ViewIds2.tvPrimary))).setAllCaps(false);
            View rootView7 = vh.getRootView();
            TextView textView2 = (TextView) (rootView7 == null ? null : rootView7.findViewById(ViewIds2.tvPrimary));
            Util.Companion companion = Util.Companion;
            AmountDto paymentAmount = invoice.getInvoice().getAmount();
            // Stays null when the invoice has no amount, and formatAmount then receives null
            // instead of a number.
            BigDecimal decimalNumber = null;
            if (paymentAmount != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                decimalNumber = paymentAmount.getDecimalNumber(context);
            }
            textView2.setText(companion.formatAmount(decimalNumber, decimalFormat));
            View rootView8 = vh.getRootView();
            ((TextView) (rootView8 == null ? null : rootView8.findViewById(ViewIds2.tvSecondarySecond))).setText(context.getString(R.string.credit_invoices_item_description_paid));
        } else {
            View rootView9 = vh.getRootView();
            ((TextView) (rootView9 == null ? null : rootView9.findViewById(ViewIds2.tvPrimary))).setAllCaps(false);
            // Same amount handling as the paid branch; only the secondary text differs.
            View rootView10 = vh.getRootView();
            TextView textView3 = (TextView) (rootView10 == null ? null : rootView10.findViewById(ViewIds2.tvPrimary));
            Util.Companion companion2 = Util.Companion;
            AmountDto paymentAmount2 = invoice.getInvoice().getAmount();
            BigDecimal decimalNumber2 = null;
            if (paymentAmount2 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                decimalNumber2 = paymentAmount2.getDecimalNumber(context);
            }
            textView3.setText(companion2.formatAmount(decimalNumber2, decimalFormat));
            // The due date goes through DateFormats.Companion.formatDayMonthYear and is put into
            // the due-date format string.
            View rootView11 = vh.getRootView();
            ((TextView) (rootView11 == null ? null : rootView11.findViewById(ViewIds2.tvSecondarySecond))).setText(context.getString(R.string.credit_invoices_item_description_due_date_format, DateFormats.Companion.formatDayMonthYear(invoice.getInvoice().getDueDate())));
        }

        // The second pass sets the action button. Blocked invoices get the contact text routed to
        // handleContactClick, and every other status gets open-PDF routed to handleOpenPdfClick.
        // The listener is set again on each bind, so a recycled row never reports the invoice it
        // showed before.
        if (Intrinsics.areEqual(invoice.getInvoice().getStatus(), "blocked")) {
            View rootView12 = vh.getRootView();
            ((TextView) (rootView12 == null ? null : rootView12.findViewById(ViewIds2.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_contact_alectum));
            View rootView13 = vh.getRootView();
            ((TextView) (rootView13 == null ? null : rootView13.findViewById(ViewIds2.tvAction))).setOnClickListener(view -> handleContactClick(CreditInvoicesAdapter.this, invoice, view));
        } else {
            View rootView14 = vh.getRootView();
            ((TextView) (rootView14 == null ? null : rootView14.findViewById(ViewIds2.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_open_pdf));
            View rootView15 = vh.getRootView();
            ((TextView) (rootView15 == null ? null : rootView15.findViewById(ViewIds2.tvAction))).setOnClickListener(view -> handleOpenPdfClick(CreditInvoicesAdapter.this, invoice, view));
        }



        // switch on a String throws NullPointerException when the status is null. An unknown
        // status falls to the default branch, which hides the pending label, both pay buttons
        // and the status icon.
        switch (invoice.getInvoice().getStatus()) {
            // Active: amount enabled, default pay button shown, no pending label, no attention
            // button, no icon.
            case "active": {
                View rootView16 = vh.getRootView();
                ((TextView) (rootView16 == null ? null : rootView16.findViewById(ViewIds2.tvPrimary))).setEnabled(true);
                View rootView17 = vh.getRootView();
                ((TextView) (rootView17 == null ? null : rootView17.findViewById(ViewIds2.tvPendingLabel))).setVisibility(8);
                View rootView18 = vh.getRootView();
                ((Button) (rootView18 == null ? null : rootView18.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(0);
                View rootView19 = vh.getRootView();
                ((Button) (rootView19 == null ? null : rootView19.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(8);
                View rootView20 = vh.getRootView();
                ((ImageView) (rootView20 == null ? null : rootView20.findViewById(ViewIds2.ivStatus))).setVisibility(8);

                break;
            }
            // Pending: amount disabled, pending label and pending icon shown, both pay buttons
            // hidden.
            case "pending": {
                View rootView21 = vh.getRootView();
                ((TextView) (rootView21 == null ? null : rootView21.findViewById(ViewIds2.tvPrimary))).setEnabled(false);
                View rootView22 = vh.getRootView();
                ((TextView) (rootView22 == null ? null : rootView22.findViewById(ViewIds2.tvPendingLabel))).setVisibility(0);
                View rootView23 = vh.getRootView();
                ((Button) (rootView23 == null ? null : rootView23.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(8);
                View rootView24 = vh.getRootView();
                ((Button) (rootView24 == null ? null : rootView24.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(8);
                View rootView25 = vh.getRootView();
                ((ImageView) (rootView25 == null ? null : rootView25.findViewById(ViewIds2.ivStatus))).setVisibility(0);
                View rootView26 = vh.getRootView();
                ((ImageView) (rootView26 == null ? null : rootView26.findViewById(ViewIds2.ivStatus))).setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_pending));

                break;
            }
            // Blocked: amount disabled, no pending label, no pay buttons, debt-collection icon
            // shown; this matches the contact action chosen above.
            case "blocked": {
                View rootView27 = vh.getRootView();
                ((TextView) (rootView27 == null ? null : rootView27.findViewById(ViewIds2.tvPrimary))).setEnabled(false);
                View rootView28 = vh.getRootView();
                ((TextView) (rootView28 == null ? null : rootView28.findViewById(ViewIds2.tvPendingLabel))).setVisibility(8);
                View rootView29 = vh.getRootView();
                ((Button) (rootView29 == null ? null : rootView29.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(8);
                View rootView30 = vh.getRootView();
                ((Button) (rootView30 == null ? null : rootView30.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(8);
                View rootView31 = vh.getRootView();
                ((ImageView) (rootView31 == null ? null : rootView31.findViewById(ViewIds2.ivStatus))).setVisibility(0);
                View rootView32 = vh.getRootView();
                ((ImageView) (rootView32 == null ? null : rootView32.findViewById(ViewIds2.ivStatus))).setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_debt_collection));

                break;
            }
            // Paid: amount disabled, no pending label, no pay buttons, paid icon shown.
            case "paid": {
                View rootView33 = vh.getRootView();
                ((TextView) (rootView33 == null ? null : rootView33.findViewById(ViewIds2.tvPrimary))).setEnabled(false);
                View rootView34 = vh.getRootView();
                ((TextView) (rootView34 == null ? null : rootView34.findViewById(ViewIds2.tvPendingLabel))).setVisibility(8);
                View rootView35 = vh.getRootView();
                ((Button) (rootView35 == null ? null : rootView35.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(8);
                View rootView36 = vh.getRootView();
                ((Button) (rootView36 == null ? null : rootView36.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(8);
                View rootView37 = vh.getRootView();
                ((ImageView) (rootView37 == null ? null : rootView37.findViewById(ViewIds2.ivStatus))).setVisibility(0);
                View rootView38 = vh.getRootView();
                ((ImageView) (rootView38 == null ? null : rootView38.findViewById(ViewIds2.ivStatus))).setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_paid));
                break;
            }
            // Needs attention: amount enabled, and the attention pay button is shown in place of
            // the default one; no label and no icon.
            case "needs_attention": {
                View rootView39 = vh.getRootView();
                ((TextView) (rootView39 == null ? null : rootView39.findViewById(ViewIds2.tvPrimary))).setEnabled(true);
                View rootView40 = vh.getRootView();
                ((TextView) (rootView40 == null ? null : rootView40.findViewById(ViewIds2.tvPendingLabel))).setVisibility(8);
                View rootView41 = vh.getRootView();
                ((Button) (rootView41 == null ? null : rootView41.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(8);
                View rootView42 = vh.getRootView();
                ((Button) (rootView42 == null ? null : rootView42.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(0);
                View rootView43 = vh.getRootView();
                ((ImageView) (rootView43 == null ? null : rootView43.findViewById(ViewIds2.ivStatus))).setVisibility(8);
                break;
            }
            // Unknown statuses keep the amount enabled, as active does, but offer no pay button.
            default: {
                View rootView47 = vh.getRootView();
                ((TextView) (rootView47 == null ? null : rootView47.findViewById(ViewIds2.tvPrimary))).setEnabled(true);
                View rootView48 = vh.getRootView();
                ((TextView) (rootView48 == null ? null : rootView48.findViewById(ViewIds2.tvPendingLabel))).setVisibility(8);
                View rootView49 = vh.getRootView();
                ((Button) (rootView49 == null ? null : rootView49.findViewById(ViewIds2.btnPayNowDefault))).setVisibility(8);
                View rootView50 = vh.getRootView();
                ((Button) (rootView50 == null ? null : rootView50.findViewById(ViewIds2.btnPayNowAttention))).setVisibility(8);
                View rootView51 = vh.getRootView();
                ((ImageView) (rootView51 == null ? null : rootView51.findViewById(ViewIds2.ivStatus))).setVisibility(8);
                break;
            }
        }
        // Both pay buttons get listeners on every bind, visible or not; they lead to the same
        // onPayNowClicked call with this row's invoice.
        View rootView45 = vh.getRootView();
        ((Button) (rootView45 == null ? null : rootView45.findViewById(ViewIds2.btnPayNowDefault))).setOnClickListener(view -> handlePayNowClick(CreditInvoicesAdapter.this, invoice, view));
        View rootView46 = vh.getRootView();
        ((Button) (rootView46 == null ? null : rootView46.findViewById(ViewIds2.btnPayNowAttention))).setOnClickListener(view -> handlePayNowAttentionClick(CreditInvoicesAdapter.this, invoice, view));
    }

    /**
     * The click handlers are static and receive the adapter and the captured invoice explicitly;
     * the view argument is unused. The attention button reports the same onPayNowClicked event as
     * the default pay button.
     */
    public static final void handlePayNowAttentionClick(CreditInvoicesAdapter creditInvoicesAdapter, CreditInvoice2 creditInvoice, View view) {
        Intrinsics.checkNotNullParameter(creditInvoicesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(creditInvoice, "$item");
        CreditInvoicesListener creditInvoicesListener = creditInvoicesAdapter.listener;
        if (creditInvoicesListener == null) {
            return;
        }
        creditInvoicesListener.onPayNowClicked(creditInvoice);
    }

    /**
     * Bound for every status except blocked.
     */
    public static final void handleOpenPdfClick(CreditInvoicesAdapter creditInvoicesAdapter, CreditInvoice2 creditInvoice, View view) {
        Intrinsics.checkNotNullParameter(creditInvoicesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(creditInvoice, "$item");
        CreditInvoicesListener creditInvoicesListener = creditInvoicesAdapter.listener;
        if (creditInvoicesListener == null) {
            return;
        }
        creditInvoicesListener.onOpenPdfClicked(creditInvoice);
    }

    /**
     * Bound only when the status is blocked.
     */
    public static final void handleContactClick(CreditInvoicesAdapter creditInvoicesAdapter, CreditInvoice2 creditInvoice, View view) {
        Intrinsics.checkNotNullParameter(creditInvoicesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(creditInvoice, "$item");
        CreditInvoicesListener creditInvoicesListener = creditInvoicesAdapter.listener;
        if (creditInvoicesListener == null) {
            return;
        }
        creditInvoicesListener.onContactClicked(creditInvoice);
    }

    /**
     * Default pay-now click; it makes the same listener call as handlePayNowAttentionClick.
     */
    public static final void handlePayNowClick(CreditInvoicesAdapter creditInvoicesAdapter, CreditInvoice2 creditInvoice, View view) {
        Intrinsics.checkNotNullParameter(creditInvoicesAdapter, "this$0");
        Intrinsics.checkNotNullParameter(creditInvoice, "$item");
        CreditInvoicesListener creditInvoicesListener = creditInvoicesAdapter.listener;
        if (creditInvoicesListener == null) {
            return;
        }
        creditInvoicesListener.onPayNowClicked(creditInvoice);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound and
     * no per-item diff is computed. An empty list clears the adapter.
     */
    public final void updateItems(List<? extends CreditInvoice2> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The cast to InvoiceViewHolder holds because onCreateViewHolder only ever creates that type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Intrinsics.checkNotNullParameter(vh, "vh");
        bindInvoice((InvoiceViewHolder) vh, items.get(position));
    }

    /**
     * viewType is ignored, since getItemViewType always returns 0; every row inflates
     * item_credit_invoices_to_pay.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return new InvoiceViewHolder(from, parent);
    }

    /**
     * A single row type for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Callbacks for the three row actions; both pay buttons map to onPayNowClicked.
     */
    public interface CreditInvoicesListener {
        void onOpenPdfClicked(CreditInvoice2 invoice);
        void onContactClicked(CreditInvoice2 invoice);
        void onPayNowClicked(CreditInvoice2 invoice);
    }

    /**
     * An inner holder, so it needs an enclosing adapter instance; it inherits getRootView, which
     * bindInvoice uses for every view lookup.
     */
    public final class InvoiceViewHolder extends BaseViewHolder {
        public InvoiceViewHolder(View view) {
            super(view);
        }

        /**
         * Inflates the row for the enclosing adapter and passes it to the View constructor.
         */
        public InvoiceViewHolder(LayoutInflater inflater, ViewGroup parent) {
            this(inflateItem(CreditInvoicesAdapter.this, inflater, parent));
        }

        private static View inflateItem(CreditInvoicesAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches the row itself; the parent only
            // supplies the layout params.
            View view = inflater.inflate(R.layout.item_credit_invoices_to_pay, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…es_to_pay, parent, false)");
            return view;
        }
    }


    /**
     * Has no state or methods; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
