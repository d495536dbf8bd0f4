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

/**
 * Recycler adapter for a mixed list of invoice rows and header rows; invoice rows show status,
 * amount and actions.
 */
public final class InvoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final DecimalFormat format;
    public final InvoiceActionListener listener;
    /**
     * Owned by the adapter; replaced wholesale only through setItems, never handed out for outside
     * mutation.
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

    public final class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        public HeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // The check on the outer adapter comes before inflation, so a holder can only be built
            // inside an adapter instance.
            Intrinsics.e( InvoiceListAdapter.this, "this$0");
            Intrinsics.e( inflater, "inflater");
            Intrinsics.e( parent, "parent");
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself;
            // passing parent still gives the layout params.
            View view = inflater.inflate(R.layout.item_credit_invoices_header, parent, false);
            Intrinsics.d( view, "inflater.inflate(R.layou\u2026es_header, parent, false)");
            this(view);
        }
    }

    public final class InvoiceViewHolder extends BaseViewHolder {
        public InvoiceViewHolder(View itemView) {
            super(itemView);
        }

        public InvoiceViewHolder(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.e( InvoiceListAdapter.this, "this$0");
            Intrinsics.e( inflater, "inflater");
            Intrinsics.e( parent, "parent");
            View view = inflater.inflate(R.layout.item_credit_invoices_invoice, parent, false);
            Intrinsics.d( view, "inflater.inflate(R.layou\u2026s_invoice, parent, false)");
            this(view);
        }
    }

    public interface InvoiceActionListener {
        void onContactClicked(InvoiceSelected invoiceSelected);

        void onOpenPdfClicked(InvoiceSelected invoiceSelected);

        void onPayClicked(InvoiceSelected invoiceSelected);
    }

    /**
     * A null listener is allowed: every click handler checks it and then does nothing.
     */
    public InvoiceListAdapter(DecimalFormat format2, InvoiceActionListener listener2) {
        Intrinsics.e( format2, "decimalFormat");
        // The format must not be null; it is used for every amount shown in the rows.
        super();
        this.format = format2;
        this.listener = listener2;
        this.items = new ArrayList();
    }

    /**
     * Static so the row lambdas capture only the adapter and item; a click with no listener set is
     * ignored.
     */
    public static final void onContactClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.e( this$0, "this$0");
        Intrinsics.e( item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onContactClicked(item);
        }
    }

    public static final void onOpenPdfClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.e( this$0, "this$0");
        Intrinsics.e( item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onOpenPdfClicked(item);
        }
    }

    public static final void onPayNowClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.e( this$0, "this$0");
        Intrinsics.e( item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onPayClicked(item);
        }
    }

    /**
     * Kept separate from onPayNowClick, though both end in onPayClicked, so the two pay buttons
     * can diverge.
     */
    public static final void onPayNowAttentionClick(InvoiceListAdapter this$0, InvoiceSelected item, View view) {
        Intrinsics.e( this$0, "this$0");
        Intrinsics.e( item, "$item");
        InvoiceActionListener invoiceActionListener2 = this$0.listener;
        if (invoiceActionListener2 != null) {
            invoiceActionListener2.onPayClicked(item);
        }
    }

    /**
     * Rebinds every view the row touches on each call, because recycled rows keep state from the
     * invoice bound before.
     */
    public final void bindInvoice(InvoiceViewHolder holder, InvoiceSelected invoice) {
        Context context = holder.itemView.getContext();
        String status = invoice.getInvoice().getStatus();
        TextView textView = null;
        // A "blocked" invoice shows fixed debt-collection texts in caps instead of an amount.
        if (Intrinsics.a( status, "blocked")) {
            View container = holder.getContainerView();
            ((TextView) (container == null ? null : container.findViewById(ItemViewIds.tvPrimary))).setAllCaps(true);
            View container2 = holder.getContainerView();
            ((TextView) (container2 == null ? null : container2.findViewById(ItemViewIds.tvPrimary))).setText(context.getString(R.string.credit_invoices_item_debt_collection_title));
            View container3 = holder.getContainerView();
            ((TextView) (container3 == null ? null : container3.findViewById(ItemViewIds.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_debt_collection_subtitle));
        } else if (Intrinsics.a( status, "paid")) {
            View container4 = holder.getContainerView();
            ((TextView) (container4 == null ? null : container4.findViewById(ItemViewIds.tvPrimary))).setAllCaps(false);
            View primaryContainer = holder.getContainerView();
            TextView textView2 = (TextView) (primaryContainer == null ? null : primaryContainer.findViewById(ItemViewIds.tvPrimary));
            Util.Companion companion = Util.companion;
            Amount amount = invoice.getInvoice().getAmount();
            BigDecimal bigDecimal = null;
            // A missing amount passes null to formatAmount rather than skipping the text.
            if (amount != null) {
                Intrinsics.d( context, "context");
                bigDecimal = amount.getDecimalNumber(context);
            }
            textView2.setText(companion.formatAmount(bigDecimal, this.format));
            View container5 = holder.getContainerView();
            ((TextView) (container5 == null ? null : container5.findViewById(ItemViewIds.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_description_paid));
        } else {
            View container6 = holder.getContainerView();
            ((TextView) (container6 == null ? null : container6.findViewById(ItemViewIds.tvPrimary))).setAllCaps(false);
            View primaryContainer2 = holder.getContainerView();
            TextView textView3 = (TextView) (primaryContainer2 == null ? null : primaryContainer2.findViewById(ItemViewIds.tvPrimary));
            Util.Companion companion2 = Util.companion;
            Amount amount2 = invoice.getInvoice().getAmount();
            BigDecimal bigDecimal2 = null;
            if (amount2 != null) {
                Intrinsics.d( context, "context");
                bigDecimal2 = amount2.getDecimalNumber(context);
            }
            textView3.setText(companion2.formatAmount(bigDecimal2, this.format));
            View container7 = holder.getContainerView();
            ((TextView) (container7 == null ? null : container7.findViewById(ItemViewIds.tvSecondary))).setText(context.getString(R.string.credit_invoices_item_description_due_date_format, DateFormats.Companion.formatDayMonthYear(invoice.getInvoice().getDueDate())));
        }
        // Only blocked rows get the contact action; all others open the PDF.
        if (Intrinsics.a( invoice.getInvoice().getStatus(), "blocked")) {
            View container8 = holder.getContainerView();
            ((TextView) (container8 == null ? null : container8.findViewById(ItemViewIds.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_contact_alectum));
            View container9 = holder.getContainerView();
            if (container9 != null) {
                textView = (TextView) container9.findViewById(ItemViewIds.tvAction);
            }
            ((TextView) textView).setOnClickListener(view -> onContactClick(this, invoice, view));
        } else {
            View container10 = holder.getContainerView();
            ((TextView) (container10 == null ? null : container10.findViewById(ItemViewIds.tvAction))).setText(context.getString(R.string.credit_invoices_item_button_open_pdf));
            View container11 = holder.getContainerView();
            if (container11 != null) {
                textView = (TextView) container11.findViewById(ItemViewIds.tvAction);
            }
            ((TextView) textView).setOnClickListener(view -> onOpenPdfClick(this, invoice, view));
        }
        String status2 = invoice.getInvoice().getStatus();
        // Sets enabled state and visibility for each known status; an unknown status changes
        // nothing, so a recycled row keeps the previous row's state.
        switch (status2) {
            case "active": {
                View container12 = holder.getContainerView();
                ((TextView) (container12 == null ? null : container12.findViewById(ItemViewIds.tvPrimary))).setEnabled(true);
                View container13 = holder.getContainerView();
                ((TextView) (container13 == null ? null : container13.findViewById(ItemViewIds.tvPendingLabel))).setVisibility(8);
                View container14 = holder.getContainerView();
                ((Button) (container14 == null ? null : container14.findViewById(ItemViewIds.btnPayNowDefault))).setVisibility(0);
                View container15 = holder.getContainerView();
                ((Button) (container15 == null ? null : container15.findViewById(ItemViewIds.btnPayNowAttention))).setVisibility(8);
                View container16 = holder.getContainerView();
                ((ImageView) (container16 == null ? null : container16.findViewById(ItemViewIds.ivStatus))).setVisibility(8);
                break;
            }
            case "pending": {
                View container17 = holder.getContainerView();
                ((TextView) (container17 == null ? null : container17.findViewById(ItemViewIds.tvPrimary))).setEnabled(false);
                View container18 = holder.getContainerView();
                ((TextView) (container18 == null ? null : container18.findViewById(ItemViewIds.tvPendingLabel))).setVisibility(0);
                View container19 = holder.getContainerView();
                ((Button) (container19 == null ? null : container19.findViewById(ItemViewIds.btnPayNowDefault))).setVisibility(8);
                View container20 = holder.getContainerView();
                ((Button) (container20 == null ? null : container20.findViewById(ItemViewIds.btnPayNowAttention))).setVisibility(8);
                View container21 = holder.getContainerView();
                ((ImageView) (container21 == null ? null : container21.findViewById(ItemViewIds.ivStatus))).setVisibility(0);
                View container22 = holder.getContainerView();
                ImageView imageView = (ImageView) (container22 == null ? null : container22.findViewById(ItemViewIds.ivStatus));
                Intrinsics.d( context, "context");
                imageView.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_pending));
                break;
            }
            case "paid": {
                View container23 = holder.getContainerView();
                ((TextView) (container23 == null ? null : container23.findViewById(ItemViewIds.tvPrimary))).setEnabled(false);
                View container24 = holder.getContainerView();
                ((TextView) (container24 == null ? null : container24.findViewById(ItemViewIds.tvPendingLabel))).setVisibility(8);
                View container25 = holder.getContainerView();
                ((Button) (container25 == null ? null : container25.findViewById(ItemViewIds.btnPayNowDefault))).setVisibility(8);
                View container26 = holder.getContainerView();
                ((Button) (container26 == null ? null : container26.findViewById(ItemViewIds.btnPayNowAttention))).setVisibility(8);
                View container27 = holder.getContainerView();
                ((ImageView) (container27 == null ? null : container27.findViewById(ItemViewIds.ivStatus))).setVisibility(0);
                View container28 = holder.getContainerView();
                ImageView imageView2 = (ImageView) (container28 == null ? null : container28.findViewById(ItemViewIds.ivStatus));
                Intrinsics.d( context, "context");
                imageView2.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_paid));
                break;
            }
            case "needs_attention": {
                View container29 = holder.getContainerView();
                ((TextView) (container29 == null ? null : container29.findViewById(ItemViewIds.tvPrimary))).setEnabled(true);
                View container30 = holder.getContainerView();
                ((TextView) (container30 == null ? null : container30.findViewById(ItemViewIds.tvPendingLabel))).setVisibility(8);
                View container31 = holder.getContainerView();
                ((Button) (container31 == null ? null : container31.findViewById(ItemViewIds.btnPayNowDefault))).setVisibility(8);
                View container32 = holder.getContainerView();
                ((Button) (container32 == null ? null : container32.findViewById(ItemViewIds.btnPayNowAttention))).setVisibility(0);
                View container33 = holder.getContainerView();
                ((ImageView) (container33 == null ? null : container33.findViewById(ItemViewIds.ivStatus))).setVisibility(8);
                break;
            }
            // Blocked rows hide both pay buttons; their action button is the contact one set
            // above.
            case "blocked": {
                View container34 = holder.getContainerView();
                ((TextView) (container34 == null ? null : container34.findViewById(ItemViewIds.tvPrimary))).setEnabled(false);
                View container35 = holder.getContainerView();
                ((TextView) (container35 == null ? null : container35.findViewById(ItemViewIds.tvPendingLabel))).setVisibility(8);
                View container36 = holder.getContainerView();
                ((Button) (container36 == null ? null : container36.findViewById(ItemViewIds.btnPayNowDefault))).setVisibility(8);
                View container37 = holder.getContainerView();
                ((Button) (container37 == null ? null : container37.findViewById(ItemViewIds.btnPayNowAttention))).setVisibility(8);
                View container38 = holder.getContainerView();
                ((ImageView) (container38 == null ? null : container38.findViewById(ItemViewIds.ivStatus))).setVisibility(0);
                View container39 = holder.getContainerView();
                ImageView imageView3 = (ImageView) (container39 == null ? null : container39.findViewById(ItemViewIds.ivStatus));
                Intrinsics.d( context, "context");
                imageView3.setImageDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_invoices_item_state_debt_collection));
                break;
            }
            default:
                break;
        }
        // Click listeners are set for every status; a hidden button simply cannot be tapped.
        View container40 = holder.getContainerView();
        ((Button) (container40 == null ? null : container40.findViewById(ItemViewIds.btnPayNowDefault))).setOnClickListener(view -> onPayNowClick(this, invoice, view));
        View container41 = holder.getContainerView();
        ((Button) (container41 == null ? null : container41.findViewById(ItemViewIds.btnPayNowAttention))).setOnClickListener(view -> onPayNowAttentionClick(this, invoice, view));
    }

    @Override 
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * 0 is an invoice row, 1 a header, and -1 any other item type.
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
     * Copies the given list, so later changes to the caller's list are not seen until setItems is
     * called again.
     */
    public final void setItems(List<? extends InvoiceListItem> data) {
        Intrinsics.e( data, "data");
        this.items.clear();
        this.items.addAll(data);
        // A full refresh; rows are not compared, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.e( holder, "vh");
        InvoiceListItem item = this.items.get(position);
        // Headers are static and need no binding; only invoice rows are bound.
        if (holder instanceof InvoiceViewHolder) {
            bindInvoice((InvoiceViewHolder) holder, (InvoiceSelected) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.e( parent, "parent");
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            Intrinsics.d( from, "from(parent.context)");
            viewHolder = new InvoiceViewHolder(from, parent);
        } else if (viewType != 1) {
            viewHolder = new ParentViewHolder(parent);
        } else {
            LayoutInflater from2 = LayoutInflater.from(parent.getContext());
            Intrinsics.d( from2, "from(parent.context)");
            viewHolder = new HeaderViewHolder(from2, parent);
        }
        return viewHolder;
    }
}
