/*
 * Renders a list of child account rows in a RecyclerView, each showing a name, a formatted
 * balance, a state description and one action button. A caller fills the adapter through setItems
 * or clearItems, which replace the backing list and redraw every row. RecyclerView then asks
 * getItemViewType and onCreateViewHolder for a holder per row, and onBindViewHolder fills it.
 * KidItem rows are bound in bindKidItem, which applies the card state first, then the subscription
 * check, then the pending-kid check, each later step overwriting parts of the earlier one. Row
 * taps and action-button taps go through the static handlers to the optional KidItemListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.util.Util;
import com.calmelio.android.ui.components.button.IconButton;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holders are typed as the base RecyclerView.ViewHolder because a row can be a KidViewHolder or a
 * PlaceholderViewHolder, chosen by view type.
 */
public final class KidAccountAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to Util.Companion.formatAmount for every balance, so all rows share one number
     * format.
     */
    public final DecimalFormat amountFormat;
    /**
     * May be null; both click handlers check it and drop the tap when it is.
     */
    public final KidItemListener listener;
    /**
     * Backing list owned by the adapter. setItems adds the caller's entries into it, so later
     * changes to the caller's list don't show until setItems is called again.
     */
    public final List<ListItem> items = new ArrayList<>();
    /**
     * Read only for the "NOT_ORDERED" and "CONTRACT_SIGNED" states: true shows the order label and
     * card icon, false shows the transfer label and icon.
     */
    public boolean orderMode = true;

    /**
     * There is no notify call here, so the new mode shows only on rows bound afterwards; visible
     * rows keep the old button until they are rebound, for example through setItems.
     */
    public final void setOrderMode(boolean newValue) {
        this.orderMode = newValue;
    }

    public KidAccountAdapter(
            KidItemListener listener, DecimalFormat decimalFormat) {
        super();
        this.listener = listener;
        this.amountFormat = decimalFormat;
    }

    /**
     * Empties the list and redraws everything, leaving zero rows.
     */
    public final void clearItems() {
        this.items.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Clears before adding so entries never pile up across calls; passing an empty list gives the
     * same result as clearItems.
     */
    public final void setItems(List<? extends ListItem> data) {
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Adds no fields of its own; bindKidItem looks each view up through getRootView on every bind.
     */
    public final class KidViewHolder extends BaseViewHolder {

        public KidViewHolder(View view) {
            super(view);
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
         */
        public KidViewHolder(
                LayoutInflater inflater, ViewGroup parent) {
            this(
                    inflater.inflate(
                            R.layout.item_family_account_kid, parent, false));
        }

    }

    /**
     * Callbacks for the two tap targets of a kid row; both receive the KidItem that was bound, not
     * a position.
     */
    public interface KidItemListener {

        void onItemClicked(KidItem item);

        void onActionClicked(KidItem item);

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns 0 for KidItem rows and -1 for anything else; onCreateViewHolder maps these to
     * KidViewHolder and PlaceholderViewHolder.
     */
    @Override
    public int getItemViewType(int index) {
        return this.items.get(index) instanceof KidItem ? 0 : -1;
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder vh, int index) {
        ListItem item = this.items.get(index);

        // Checks the holder type, not the item, before casting; placeholder holders get no binding
        // here.
        if (vh instanceof KidViewHolder) {
            bindKidItem((KidViewHolder) vh, (KidItem) item);
        }
    }

    /**
     * Views are found by id on each call. Because holders are reused, each branch sets the fields
     * it needs, and the blocks after the switch overwrite the description and button state left by
     * it.
     */
    public final void bindKidItem(KidViewHolder holder, KidItem item) {
        Context context = holder.itemView.getContext();
        Kid kid = item.getKid();
        FamilySubscription subscription = item.getSubscription();

        ((TextView) holder.getRootView().findViewById(ViewIds2.tvName)).setText(
                kid.getName());
        ((TextView) holder.getRootView().findViewById(ViewIds2.tvBalance)).setText(
                Util.Companion.formatAmount(kid.getBalance().getDecimalNumber(context), this.amountFormat));
        // The lambda captures this item, so a tap reports the item bound at that moment.
        holder.itemView.setOnClickListener((View view) -> handleItemClick(this, item, view));

        // A null state goes to the else branch below, which gives an empty description and an
        // invisible button.
        String state = kid.getCardState();

        if (state != null) {
            switch (state) {
                // Same description, label and icon as "CARD_ORDERED", but here the button is
                // enabled.
                case "UNACTIVATED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_inactive));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_activate));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_card));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(true);
                    break;
                // "LOCKED" and "FROZEN" both show a visible but disabled transfer button and
                // differ only in the description text.
                case "LOCKED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_locked));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_transfer));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    break;
                case "FROZEN":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_frozen));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_transfer));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    break;
                // The only state that clears the description while showing an enabled transfer
                // button.
                case "ACTIVE":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText("");
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_transfer));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(true);
                    break;
                // "SVEA_REJECTED" and "PEP_BLOCKED" hide the button with INVISIBLE, which keeps
                // its layout space, and clear its label.
                case "SVEA_REJECTED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_svea_rejected));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.INVISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText("");
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    break;
                case "PEP_BLOCKED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_pep_blocked));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.INVISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText("");
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    break;
                // Reuses the locked description; the transfer label and icon are set even though
                // the button is made invisible.
                case "TERMINATED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_locked));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.INVISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_transfer));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    break;
                // Both states share one branch; orderMode picks the label and icon, and the button
                // is visible and enabled either way.
                case "NOT_ORDERED":
                case "CONTRACT_SIGNED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_not_ordered));
                    if (orderMode) {
                        ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_order));
                        ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_card));
                    } else {
                        ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_transfer));
                        ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_transfer));
                    }
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(true);
                    break;
                // Shows the activate label and card icon like "UNACTIVATED", but with the button
                // disabled.
                case "CARD_ORDERED":
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_inactive));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_kid_item_button_activate));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.vector_kid_card_state_card));
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
                    break;
                default:
                    // Unknown state: no description and no action button
                    ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText("");
                    ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.INVISIBLE);
                    break;
            }
        } else {
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText("");
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.INVISIBLE);
        }
        // Runs after the switch, so it replaces its description and disables the button while
        // leaving visibility, label and icon as set above. Example: an "ACTIVE" card whose
        // subscription state is "terminated" shows the subscription-inactive text and a visible,
        // disabled transfer button. Objects.equals also covers a null getState.
        if (subscription == null || Objects.equals(subscription.getState(), "terminated")) {
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_kid_item_description_subscription_inactive));
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(false);
        }

        // Checked last, so a pending kid overrides both card state and subscription: the button is
        // enabled, made visible with the pending label and icon, and the balance is blanked.
        // Example: a null card state first hides the button, then this block shows it again. The
        // else branch resets the name color because a reused holder may still carry the pending
        // color.
        if (item.getKid().isPendingKid()) {
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvAccountState)).setText(context.getString(R.string.family_account_pending_kid_item_description));
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setEnabled(true);
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setText(context.getString(R.string.family_account_pending_kid_button));
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setDrawable(ContextExtensionsKt.getDrawable(context, R.drawable.img_bank_id_logo));
            ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setVisibility(View.VISIBLE);
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvBalance)).setText("");
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvName)).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.base_5));
        } else {
            ((TextView) holder.getRootView().findViewById(ViewIds2.tvName)).setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.selector_text_color_black));
        }
        ((IconButton) holder.getRootView().findViewById(ViewIds2.btnKidItemAction)).setOnClickListener((View view) -> handleActionClick(this, item, view));

    }

    /**
     * viewType values come from getItemViewType; any value other than 0 gets a placeholder holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder
            (ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == 0) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            viewHolder = new KidViewHolder(inflater, viewGroup);
        } else { // viewType == -1
            viewHolder = new PlaceholderViewHolder(viewGroup);
        }
        return viewHolder;
    }

    /**
     * Takes the adapter explicitly and does not read the view argument; with a null listener the
     * tap does nothing.
     */
    public static final void handleItemClick
            (KidAccountAdapter adapter, KidItem item, View view) {
        KidItemListener listener = adapter.listener;

        if (listener != null) {
            listener.onItemClicked(item);
        }
    }

    /**
     * Same null guard as handleItemClick, used for the action button, whose listener bindKidItem
     * sets on every kid row whatever its state.
     */
    public static final void handleActionClick
            (KidAccountAdapter adapter, KidItem item, View view) {
        KidItemListener listener = adapter.listener;

        if (listener != null) {
            listener.onActionClicked(item);
        }
    }

}
