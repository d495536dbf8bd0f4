/*
 * Shows credits in a RecyclerView as a total row, one row per credit and a terms row, each
 * CreditsListItem subtype mapped to its own view type, layout and holder. setItems swaps the whole
 * backing list and refreshes every row. getItemViewType, onCreateViewHolder and onBindViewHolder
 * then turn each item into a holder and fill it through the matching bind method. Clicks go to the
 * optional Listener and do nothing when it is null. Every amount is formatted with the shared
 * DecimalFormat.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.CreditInvoice;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.IconButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** Adapter for the credits list: a total, the credits and the terms link. */
public final class CreditsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type ids returned by getItemViewType; any other item type yields -1, which
   * onCreateViewHolder routes to FallbackViewHolder.
   */
  private static final int VIEW_TYPE_TOTAL = 0;
  private static final int VIEW_TYPE_CREDIT = 1;
  private static final int VIEW_TYPE_TERMS = 2;

  @NotNull
  public final DecimalFormat amountFormat;
  @NotNull
  public final Analytics analytics;

  /**
   * May be null, so each click handler checks it before calling.
   */
  @Nullable
  public final Listener listener;

  /**
   * Backing list that getItemCount, getItemViewType and onBindViewHolder read by position; it
   * changes through setItems.
   */
  @NotNull
  public final List<CreditsListItem> items = new ArrayList<>();

  /**
   * onInvoicesRequested comes from the invoices button on the total row; onItemClicked comes from
   * credit rows and from the terms caption.
   */
  public interface Listener {

    void onInvoicesRequested();
    void onItemClicked(@NotNull CreditsListItem item);
  }

  /* ********************* ViewHolders ********************** */

  public final class TotalViewHolder extends BaseViewHolder {

    public TotalViewHolder(@NotNull View view) {
      super(view);
    }

    public TotalViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
      this(inflater.inflate(R.layout.item_credits_total, parent, false));
    }
  }

  public final class CreditViewHolder extends BaseViewHolder {

    public CreditViewHolder(@NotNull View view) {
      super(view);
    }

    public CreditViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
      this(inflater.inflate(R.layout.item_credits_credit, parent, false));
    }
  }

  public final class TermsViewHolder extends BaseViewHolder {

    public TermsViewHolder(@NotNull View view) {
      super(view);
    }

    public TermsViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
      this(inflater.inflate(R.layout.item_credits_terms_and_conditions, parent, false));
    }
  }

  public CreditsAdapter(
     @NotNull DecimalFormat decimalFormat,
     @NotNull Analytics analytics,
     @Nullable Listener listener
  ) {

    this.amountFormat = decimalFormat;
    this.analytics = analytics;
    this.listener = listener;

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {

    CreditsListItem item = items.get(position);

    if (item instanceof TotalItem) {
      return VIEW_TYPE_TOTAL;
    }

    if (item instanceof CreditItem) {
      return VIEW_TYPE_CREDIT;
    }

    if (item instanceof TermsItem) {
      return VIEW_TYPE_TERMS;
    }

    return -1;

  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

    RecyclerView.ViewHolder viewHolder;

    switch (viewType) {

      case VIEW_TYPE_TOTAL:
        viewHolder = new TotalViewHolder(LayoutInflater.from(parent.getContext()), parent);
        break;

      case VIEW_TYPE_CREDIT:
        viewHolder = new CreditViewHolder(LayoutInflater.from(parent.getContext()), parent);
        break;

      case VIEW_TYPE_TERMS:
        viewHolder = new TermsViewHolder(LayoutInflater.from(parent.getContext()), parent);
        break;

      default:
        // FallbackViewHolder wraps the parent itself, and nothing is bound to it because it
        // matches none of the instanceof checks in onBindViewHolder.
        viewHolder = new FallbackViewHolder(parent);
        break;

    }

    return viewHolder;

  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {

    // The holder's class picks the bind method, and the item cast holds because the holder was
    // created for the view type of the item at this same position.
    CreditsListItem item = items.get(position);

    if (viewHolder instanceof TotalViewHolder) {
      bindTotalItem((TotalViewHolder) viewHolder, (TotalItem) item);
    }

    if (viewHolder instanceof CreditViewHolder) {
      bindCreditItem((CreditViewHolder) viewHolder, (CreditItem) item);
    }

    if (viewHolder instanceof TermsViewHolder) {
      bindTermsItem((TermsViewHolder) viewHolder, (TermsItem) item);
    }

  }

  /* ************************ public ******************************** */

  /** Replaces the list of items with [data]. */
  public final void setItems(@NotNull List<? extends CreditsListItem> data) {
    // Clears and refills in place, then redraws every row without diffing.
    items.clear();
    items.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * The Context that getDecimalNumber needs is taken from the total amount view itself.
   */
  public final void bindTotalItem(TotalViewHolder holder, TotalItem item) {

    ((TextView) holder.getRootView().findViewById(ViewIds.tvAmountTotal)).setText(Util.Companion.formatAmount(
      item.getAmount().getDecimalNumber(
        holder.getRootView().findViewById(ViewIds.tvAmountTotal).getContext()),
      amountFormat));

    ((IconButton) holder.getRootView().findViewById(ViewIds.btnInvoices)).setOnClickListener(v -> {
      if (listener != null) {
        listener.onInvoicesRequested();
      }
    });

  }

  public final void bindCreditItem(CreditViewHolder holder, CreditItem item) {

    final Context context = holder.itemView.getContext();
    CreditDetails creditDetails = item.getCredit();

    ((TextView) holder.getRootView().findViewById(ViewIds.tvMerchant)).setText(creditDetails.getMerchantName());
    
    ((TextView) holder.getRootView().findViewById(ViewIds.tvAmountGranted)).setText(context.getString(
      R.string.credits_item_payment_value_amount_parked_format,
      Util.Companion.formatAmount(
        creditDetails.getAmountParked().getDecimalNumber(context), amountFormat),
      DateFormats.Companion.formatDayMonthYear(creditDetails.getApprovalDate()))
    );

    ((TextView) holder.getRootView().findViewById(ViewIds.tvAmountPerMonth)).setText(Util.Companion.formatAmount(
      creditDetails.getAmountPerMonth().getDecimalNumber(context), amountFormat));

    // Holders are recycled, so each branch sets the month row's and the state icon's visibility
    // explicitly; a paid credit hides the per-month row and shows the paid icon and label in place
    // of the amount left.
    if (creditDetails.isPaid()) {
      ((LinearLayout) holder.getRootView().findViewById(ViewIds.llAmountPerMonth)).setVisibility(View.GONE);
      ((ImageView) holder.getRootView().findViewById(ViewIds.ivCreditState)).setImageDrawable(
        ContextExtensionsKt.getDrawable(context, R.drawable.vector_credits_item_state_paid));
      ((ImageView) holder.getRootView().findViewById(ViewIds.ivCreditState)).setVisibility(View.VISIBLE);
      ((TextView) holder.getRootView().findViewById(ViewIds.tvAmountLeft))
        .setText(context.getString(R.string.credits_item_credit_state_paid));

    } else {
      ((LinearLayout) holder.getRootView().findViewById(ViewIds.llAmountPerMonth)).setVisibility(View.VISIBLE);

      // Null invoices are treated as having no invoices, so no attention icon is shown.
      Iterable<CreditInvoice> invoices = creditDetails.getInvoicesInfo().getInvoices();
      boolean hasUnpaidInvoicesByMonth = false;
      if (invoices != null) {
        // Any one invoice with status "needs_attention" sets the flag; for statuses "paid" and
        // "needs_attention" the flag ends true and the attention icon is shown.
        for (CreditInvoice invoice : invoices) {
          if ("needs_attention".equals(invoice.getStatus())) {
            hasUnpaidInvoicesByMonth = true;
          }
        }
      }
      
      // Without flagged invoices the icon is INVISIBLE rather than GONE, so its space in the row
      // stays reserved.
      if (hasUnpaidInvoicesByMonth) {
        ((ImageView) holder.getRootView().findViewById(ViewIds.ivCreditState)).setImageDrawable(
          ContextExtensionsKt.getDrawable(context, R.drawable.vector_credits_item_state_attention));
        ((ImageView) holder.getRootView().findViewById(ViewIds.ivCreditState)).setVisibility(View.VISIBLE);
      } else {
        ((ImageView) holder.getRootView().findViewById(ViewIds.ivCreditState)).setVisibility(View.INVISIBLE);
      }

      ((TextView) holder.getRootView().findViewById(ViewIds.tvAmountLeft)).setText(context.getString(R.string.credits_item_payment_value_amount_unpaid_format,
        Util.Companion.formatAmount(
          creditDetails.getAmountUnpaid().getDecimalNumber(context), amountFormat)));
    }

    // The listener is set on every bind so that a recycled holder reports its current item.
    holder.itemView.setOnClickListener(view -> {
      if (listener != null) {
        listener.onItemClicked(item);
      }
    });

  }

  /**
   * Only the agreement caption is clickable, and it reports the terms item itself.
   */
  public final void bindTermsItem(TermsViewHolder holder, TermsItem item) {
    ((TextView) holder.getRootView().findViewById(ViewIds.tvAgreementCaption)).setOnClickListener(v -> {
      if (listener != null) {
        listener.onItemClicked(item);
      }
    });
  }
}
