/*
 * Shows deal items in a RecyclerView. submitItems replaces the whole backing list and triggers a
 * full rebind. onCreateViewHolder inflates a deal row for view type 0, the only type
 * getItemViewType returns. onBindViewHolder copies the item's title, description, brand name and
 * icon into that row. It also wires a row click that forwards the bound item to the optional
 * listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final Analytics analytics;
   public final DealsAdapter.OnDealClickListener listener;
   /**
    * Owned by the adapter and filled in place by submitItems, so this list object is never
    * replaced, only emptied and refilled.
    */
   public final List<DealItem> items;

   static {
      new DealsAdapter.Companion((DefaultConstructorMarker)null);
   }

   public DealsAdapter(Analytics analytics, DealsAdapter.OnDealClickListener listener) {
      super();
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      this.analytics = analytics;
      this.listener = listener;
      this.items = new ArrayList<DealItem>();
   }

   /**
    * Target of each row's click lambda; a null listener passed to the constructor is allowed and
    * makes clicks do nothing.
    */
   public static final void onItemClick(DealsAdapter this$0, DealItem $item, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter($item, "$item");
      DealsAdapter.OnDealClickListener listener = this$0.listener;
      if (listener != null) {
         listener.onDealClick($item);
      }

   }

   /**
    * Looks up each child by id on the holder's root view and fills it from the item. The click
    * listener is set on itemView, which replaces whatever a recycled holder had for its previous
    * item.
    */
   public final void bindItem(DealsAdapter.DealViewHolder vh, DealItem item) {
      View view = vh.getRootView();
      View iconView = null;
      TextView textView;
      if (view == null) {
         textView = null;
      } else {
         textView = (TextView)view.findViewById(ViewIds.tvTitle);
      }

      textView.setText((CharSequence)item.getTitle());
      view = vh.getRootView();
      if (view == null) {
         textView = null;
      } else {
         textView = (TextView)view.findViewById(ViewIds.tvDescription);
      }

      textView.setText((CharSequence)item.getDescription());
      view = vh.getRootView();
      if (view == null) {
         textView = null;
      } else {
         textView = (TextView)view.findViewById(ViewIds.tvBrandName);
      }

      textView.setText((CharSequence)item.getBrandName());
      view = vh.getRootView();
      if (view != null) {
         iconView = view.findViewById(ViewIds.ivIcon);
      }

      ((ImageView)iconView).setImageDrawable(item.getIcon());
      // Captures this item, so a recycled row reports the deal it currently shows rather than one
      // it showed before.
      vh.itemView.setOnClickListener(it -> onItemClick(this, item, it));
   }

   public final void submitItems(List<DealItem> data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Clearing then copying means the adapter never keeps the caller's list, so later changes to
      // data do not reach the rows.
      this.items.clear();
      this.items.addAll(data);
      // No per-item diff is computed, so every visible row is rebound after a submit.
      this.notifyDataSetChanged();
   }

   public int getItemCount() {
      return this.items.size();
   }

   public int getItemViewType(int position) {
      // Every position maps to view type 0; the get still throws for a position outside the list.
      this.items.get(position);
      return 0;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
      Intrinsics.checkNotNullParameter(vh, "vh");
      DealItem item = this.items.get(position);
      // A holder of any other class, such as the placeholder made for an unknown type, is left
      // unbound.
      DealsAdapter.DealViewHolder holder = vh instanceof DealsAdapter.DealViewHolder ? (DealsAdapter.DealViewHolder)vh : null;
      if (holder != null) {
         this.bindItem(holder, item);
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");

      RecyclerView.ViewHolder holder;
      created: {
         // Type 0 gets a deal row; any other type falls through to an empty PlaceholderViewHolder.
         switch (viewType) {
            case 0:
               LayoutInflater inflater = LayoutInflater.from(parent.getContext());
               Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
               holder = (RecyclerView.ViewHolder)(new DealsAdapter.DealViewHolder(inflater, parent));
               break created;
         }

         holder = new PlaceholderViewHolder(parent);
      }

      return holder;
   }

   private static View inflateItemView(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed so
      // the row's layout parameters are resolved against it.
      View view = inflater.inflate(R.layout.item_deals_list, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026eals_list, parent, false)");
      return view;
   }

   /**
    * Inner class, so each holder is tied to the adapter that created it; the two-argument
    * constructor inflates the deal row layout first.
    */
   public final class DealViewHolder extends BaseViewHolder {
      public DealViewHolder(View view) {
         super(view);
      }

      public DealViewHolder(LayoutInflater inflater, ViewGroup parent) {
         this(DealsAdapter.inflateItemView(inflater, parent));
      }
   }

   public interface OnDealClickListener {
      void onDealClick(DealItem deal);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
