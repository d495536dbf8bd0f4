/*
 * RecyclerView adapter for a credit invoice list that mixes header rows and invoice rows. setItems
 * replaces the backing list and triggers a full rebind. getItemViewType maps each entry's class to
 * a view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only
 * invoice rows through bindInvoice. bindInvoice reads the invoice status string to choose the
 * texts, the action button and which status widgets show, and it wires clicks back to the optional
 * InvoiceActionListener. The DecimalFormat given at construction formats every amount shown.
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
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.util.Util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Changes to items made outside setItems are not announced to RecyclerView, because only setItems
 * calls notifyDataSetChanged.
 */
public final class InvoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Passed to Util.Companion.formatAmount for the primary text of every invoice whose status is
     * not blocked.
     */
    public final DecimalFormat format;
    /**
     * May be null: each click handler checks it and then does nothing, so rows still bind and show
     * without a listener.
     */
    public final InvoiceActionListener listener;
    /**
     * Position-indexed entries; getItemViewType and onBindViewHolder read the same index, so the
     * list order is the on-screen order.
     */
    public final List<InvoiceListItem> items;

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Header row, inflated for view type 1; onBindViewHolder never binds it, so it shows only what
     * its layout defines.
     */
    public final class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public HeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
            this(inflater.inflate(R.layout.item_credit_invoices_header, parent, false));
        }
    }

    /**
     * Invoice row for view type 0; bindInvoice sets every view it shows by looking up ids under
     * the holder's root view.
     */
    public final class InvoiceViewHolder extends BaseViewHolder {
        public InvoiceViewHolder(View itemView) {
            super(itemView);
        }

        public InvoiceViewHolder(LayoutInflater inflater, ViewGroup parent) {
            this(inflater.inflate(R.layout.item_credit_invoices_invoice, parent, false));
        }
    }

    /**
     * Receives the InvoiceSelected whose row was clicked; both pay buttons lead to onPayClicked.
     */
    public interface InvoiceActionListener {
        void onContactClicked(InvoiceSelected invoiceSelected);

        void onOpenPdfClicked(InvoiceSelected invoiceSelected);

        void onPayClicked(InvoiceSelected invoiceSelected);
    }

    /**
     * The format must not be null and is checked under the name decimalFormat; the item list
     * starts empty, so nothing shows until setItems is called.
     */
    public InvoiceListAdapter(DecimalFormat format2, InvoiceActionListener listener2) {
        Intrinsics.checkNotNullParameter(format2, "decimalFormat");
        this.format = format2;
        this.listener = listener2;
        this.items = new ArrayList();
    }

    /**
     * Target of a blocked invoice's action button; the item passed is the one captured when the
     * row was last bound.
     */
    public static final void onContactClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onContactClicked(item);
        }
    }

    /**
     * Wired to the action button for every status except blocked.
     */
    public static final void onOpenPdfClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onOpenPdfClicked(item);
        }
    }

    /**
     * This handler serves the default pay button and onPayNowAttentionClick serves the attention
     * button; both forward to onPayClicked, and the status switch in bindInvoice decides which one
     * is visible.
     */
    public static final void onPayNowClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onPayClicked(item);
        }
    }

    public static final void onPayNowAttentionClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onPayClicked(item);
        }
    }

    /**
     * Binds one invoice row in three passes keyed on the status string: primary and secondary
     * texts, then the action button, then enabled state, pending label, pay buttons and status
     * icon. Example for needs_attention: the primary line shows the formatted amount, the
     * secondary the due date, the action button opens the PDF, the attention pay button is the
     * only pay button shown and the status icon is hidden.
     */
    public final void bindInvoice(InvoiceViewHolder holder, InvoiceSelected invoice) {
        // The row's context resolves strings and drawables and is also needed to turn an Amount
        // into a BigDecimal.
        Context context = holder.itemView.getContext();
        String status = invoice.getInvoice().getStatus();
        TextView textView = null;
        // Blocked invoices replace the amount with an upper-case debt collection title and
        // subtitle; the other branches reset all-caps to false, which matters when a recycled row
        // last showed a blocked invoice.
        if (Intrinsics.areEqual(status, "blocked")) {
            View container = holder.getRootView();
            ((TextView) (container == null ? null : container.findViewById(R.id.tvPrimary))).setAllCaps(true);
            View container2 = holder.getRootView();
            ((TextView) (container2 == null ? null : container2.findViewById(R.id.tvPrimary))).setText(context.getString(R.string.credit_invoices_item_debt_collection_title));
            View container3 = holder.getRootView();
            ((TextView) (container3 == null ? null : container3.findViewById(R.id.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_debt_collection_subtitle));
        } else if (Intrinsics.areEqual(status, "paid")) {
            // Paid: the amount goes in the primary line and a fixed paid description replaces the
            // due date.
            View container4 = holder.getRootView();
            ((TextView) (container4 == null ? null : container4.findViewById(R.id.tvPrimary))).setAllCaps(false);
            View primaryContainer = holder.getRootView();
            TextView textView2 = (TextView) (primaryContainer == null ? null : primaryContainer.findViewById(R.id.tvPrimary));
            Util.Companion companion = Util.Companion;
            Amount amount = invoice.getInvoice().getAmount();
            BigDecimal bigDecimal = null;
            // With no Amount, the null BigDecimal is handed to formatAmount, so the text shown
            // depends on how Util handles null.
            if (amount != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                bigDecimal = amount.getDecimalNumber(context);
            }
            textView2.setText(companion.formatAmount(bigDecimal, this.format));
            View container5 = holder.getRootView();
            ((TextView) (container5 == null ? null : container5.findViewById(R.id.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_description_paid));
        } else {
            // Every status other than blocked or paid, including active, pending, needs_attention
            // and unknown values, shows the amount plus the due date formatted as day, month and
            // year.
            View container6 = holder.getRootView();
            ((TextView) (container6 == null ? null : container6.findViewById(R.id.tvPrimary))).setAllCaps(false);
            View primaryContainer2 = holder.getRootView();
            TextView textView3 = (TextView) (primaryContainer2 == null ? null : primaryContainer2.findViewById(R.id.tvPrimary));
            Util.Companion companion2 = Util.Companion;
            Amount amount2 = invoice.getInvoice().getAmount();
            BigDecimal bigDecimal2 = null;
            if (amount2 != null) {
                Intrinsics.checkNotNullExpressionValue(context, "context");
                bigDecimal2 = amount2.getDecimalNumber(context);
            }
            textView3.setText(companion2.formatAmount(bigDecimal2, this.format));
            View container7 = holder.getRootView();
            ((TextView) (container7 == null ? null : container7.findViewById(R.id.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_description_due_date_format, DateFormats.Companion.formatDayMonthYear(invoice.getInvoice().getDueDate())));
        }
        // The action button (tvAction) offers contact for blocked invoices and opening the PDF
        // otherwise; its listener is replaced on every bind so a recycled row calls back with the
        // current invoice.
        if (Intrinsics.areEqual(invoice.getInvoice().getStatus(), "blocked")) {
            View container8 = holder.getRootView();
            ((TextView) (container8 == null ? null : container8.findViewById(R.id.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_contact_alectum));
            View container9 = holder.getRootView();
            if (container9 != null) {
                textView = (TextView) container9.findViewById(R.id.tvAction);
            }
            ((TextView) textView).setOnClickListener(view -> onContactClick(this, invoice, view));
        } else {
            View container10 = holder.getRootView();
            ((TextView) (container10 == null ? null : container10.findViewById(R.id.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_open_pdf));
            View container11 = holder.getRootView();
            if (container11 != null) {
                textView = (TextView) container11.findViewById(R.id.tvAction);
            }
            ((TextView) textView).setOnClickListener(view -> onOpenPdfClick(this, invoice, view));
        }
        // Visual state per status; any status outside these five leaves the enabled flag, the
        // pending label, both pay buttons and the icon as the holder last had them.
        String status2 = invoice.getInvoice().getStatus();
        switch (status2) {
            // Active: primary enabled, default pay button shown (0 is View.VISIBLE), and pending
            // label, attention button and status icon hidden (8 is View.GONE).
            case "active": {
                View container12 = holder.getRootView();
                ((TextView) (container12 == null ? null : container12.findViewById(R.id.tvPrimary))).setEnabled(true);
                View container13 = holder.getRootView();
                ((TextView) (container13 == null ? null : container13.findViewById(R.id.tvPendingLabel))).setVisibility(8);
                View container14 = holder.getRootView();
                ((Button) (container14 == null ? null : container14.findViewById(R.id.btnPayNowDefault))).setVisibility(0);
                View container15 = holder.getRootView();
                ((Button) (container15 == null ? null : container15.findViewById(R.id.btnPayNowAttention))).setVisibility(8);
                View container16 = holder.getRootView();
                ((ImageView) (container16 == null ? null : container16.findViewById(R.id.ivStatus))).setVisibility(8);
                break;
            }
            // Pending: primary disabled, pending label and pending icon shown, and no pay button,
            // so no payment can be started from this row.
            case "pending": {
                View container17 = holder.getRootView();
                ((TextView) (container17 == null ? null : container17.findViewById(R.id.tvPrimary))).setEnabled(false);
                View container18 = holder.getRootView();
                ((TextView) (container18 == null ? null : container18.findViewById(R.id.tvPendingLabel))).setVisibility(0);
                View container19 = holder.getRootView();
                ((Button) (container19 == null ? null : container19.findViewById(R.id.btnPayNowDefault))).setVisibility(8);
                View container20 = holder.getRootView();
                ((Button) (container20 == null ? null : container20.findViewById(R.id.btnPayNowAttention))).setVisibility(8);
                View container21 = holder.getRootView();
                ((ImageView) (container21 == null ? null : container21.findViewById(R.id.ivStatus))).setVisibility(0);
                View container22 = holder.getRootView();
                ImageView imageView = (ImageView) (container22 == null ? null : container22.findViewById(R.id.ivStatus));
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageView.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_pending));
                break;
            }
            // Paid: primary disabled, both pay buttons and the pending label hidden, paid icon
            // shown.
            case "paid": {
                View container23 = holder.getRootView();
                ((TextView) (container23 == null ? null : container23.findViewById(R.id.tvPrimary))).setEnabled(false);
                View container24 = holder.getRootView();
                ((TextView) (container24 == null ? null : container24.findViewById(R.id.tvPendingLabel))).setVisibility(8);
                View container25 = holder.getRootView();
                ((Button) (container25 == null ? null : container25.findViewById(R.id.btnPayNowDefault))).setVisibility(8);
                View container26 = holder.getRootView();
                ((Button) (container26 == null ? null : container26.findViewById(R.id.btnPayNowAttention))).setVisibility(8);
                View container27 = holder.getRootView();
                ((ImageView) (container27 == null ? null : container27.findViewById(R.id.ivStatus))).setVisibility(0);
                View container28 = holder.getRootView();
                ImageView imageView2 = (ImageView) (container28 == null ? null : container28.findViewById(R.id.ivStatus));
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageView2.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_paid));
                break;
            }
            // Needs attention: the same as active, except that the attention pay button replaces
            // the default one.
            case "needs_attention": {
                View container29 = holder.getRootView();
                ((TextView) (container29 == null ? null : container29.findViewById(R.id.tvPrimary))).setEnabled(true);
                View container30 = holder.getRootView();
                ((TextView) (container30 == null ? null : container30.findViewById(R.id.tvPendingLabel))).setVisibility(8);
                View container31 = holder.getRootView();
                ((Button) (container31 == null ? null : container31.findViewById(R.id.btnPayNowDefault))).setVisibility(8);
                View container32 = holder.getRootView();
                ((Button) (container32 == null ? null : container32.findViewById(R.id.btnPayNowAttention))).setVisibility(0);
                View container33 = holder.getRootView();
                ((ImageView) (container33 == null ? null : container33.findViewById(R.id.ivStatus))).setVisibility(8);
                break;
            }
            // Blocked: primary disabled, no pay buttons, debt collection icon shown; the action
            // button was already set to contact above.
            case "blocked": {
                View container34 = holder.getRootView();
                ((TextView) (container34 == null ? null : container34.findViewById(R.id.tvPrimary))).setEnabled(false);
                View container35 = holder.getRootView();
                ((TextView) (container35 == null ? null : container35.findViewById(R.id.tvPendingLabel))).setVisibility(8);
                View container36 = holder.getRootView();
                ((Button) (container36 == null ? null : container36.findViewById(R.id.btnPayNowDefault))).setVisibility(8);
                View container37 = holder.getRootView();
                ((Button) (container37 == null ? null : container37.findViewById(R.id.btnPayNowAttention))).setVisibility(8);
                View container38 = holder.getRootView();
                ((ImageView) (container38 == null ? null : container38.findViewById(R.id.ivStatus))).setVisibility(0);
                View container39 = holder.getRootView();
                ImageView imageView3 = (ImageView) (container39 == null ? null : container39.findViewById(R.id.ivStatus));
                Intrinsics.checkNotNullExpressionValue(context, "context");
                imageView3.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_debt_collection));
                break;
            }
            default:
                break;
        }
        // Both pay listeners are set on every bind whatever the status; the visibility chosen in
        // the switch decides which one a user can reach.
        View container40 = holder.getRootView();
        ((Button) (container40 == null ? null : container40.findViewById(R.id.btnPayNowDefault))).setOnClickListener(view -> onPayNowClick(this, invoice, view));
        View container41 = holder.getRootView();
        ((Button) (container41 == null ? null : container41.findViewById(R.id.btnPayNowAttention))).setOnClickListener(view -> onPayNowAttentionClick(this, invoice, view));
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Types 0 and 1 pair with the holders built in onCreateViewHolder; any other entry class gets
     * -1, which onCreateViewHolder turns into a ParentViewHolder.
     */
    @Override 
    public int getItemViewType(int position) {
        InvoiceListItem item = this.items.get(position);
        if (item instanceof InvoiceSelected) {
            return 0;
        }
        if (item instanceof InvoiceHeaderItem) {
            return 1;
        }
        return -1;
    }

    /**
     * Copies data into the adapter's own list instead of keeping the caller's list, then rebinds
     * everything; an empty list clears the screen.
     */
    public final void setItems(List<? extends InvoiceListItem> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.items.clear();
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Only invoice holders are bound; the cast to InvoiceSelected holds because type 0 is returned
     * only for InvoiceSelected entries.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "vh");
        InvoiceListItem item = this.items.get(position);
        if (holder instanceof InvoiceViewHolder) {
            bindInvoice((InvoiceViewHolder) holder, (InvoiceSelected) item);
        }
    }

    /**
     * View type 0 gives an invoice row, 1 a header row, and any other value, such as the -1 from
     * getItemViewType, a ParentViewHolder around the parent view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
            viewHolder = new InvoiceViewHolder(from, parent);
        } else if (viewType != 1) {
            viewHolder = new ParentViewHolder(parent);
        } else {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(from2, "from(parent.context)");
            viewHolder = new HeaderViewHolder(from2, parent);
        }
        return viewHolder;
    }
}
