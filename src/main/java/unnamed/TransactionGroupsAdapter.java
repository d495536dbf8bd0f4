/*
 * RecyclerView adapter over a list of GroupRow items. getItemViewType gives GroupItem rows type 0,
 * and onCreateViewHolder builds a GroupViewHolder from the item layout for them. Every other row
 * gets an EmptyViewHolder that is never bound. Binding sets the group name, sets the remove
 * button's visibility from item.getEditable(), and wires the button so a click forwards the item
 * to the listener. setItems replaces the whole list and refreshes every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionGroupsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps its own list; setItems copies the caller's items into it instead of
     * keeping their list.
     */
    public final List<GroupRow> items;

    /**
     * The listener may be null, in which case remove clicks are ignored.
     */
    public final GroupListener listener;

    private static View inflateGroupView(TransactionGroupsAdapter groupsAdapter, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(groupsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent gives the view proper layout params. attachToRoot is false
        // because RecyclerView attaches holder views itself.
        View rootView = inflater.inflate(R.layout.item_transaction_details_group, parent, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou…ils_group, parent, false)");
        return rootView;
    }

    public TransactionGroupsAdapter(GroupListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemViewType(int position) {
        // Only GroupItem gets type 0 and a group holder. Every other item gets -1 and an
        // empty holder.
        return this.items.get(position) instanceof GroupItem ? 0 : -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 comes only from getItemViewType for GroupItem rows; every other type falls
        // through to the empty holder.
        if (viewType == 0) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
            return new GroupViewHolder(from, parent);
        }
        return new EmptyViewHolder(parent);
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "vh");
        // The item is read before the holder type is checked, so a position outside the list
        // throws even for empty holders.
        GroupRow item = this.items.get(position);
        // Empty holders are left unbound. The cast holds because only GroupItem items get
        // group holders.
        if (holder instanceof GroupViewHolder) {
            bindGroupItem((GroupViewHolder) holder, (GroupItem) item);
        }
    }

    /**
     * A new click listener is set on every bind, replacing the old one, so a recycled holder
     * reports the item currently bound to it.
     */
    public final void bindGroupItem(GroupViewHolder groupViewHolder, final GroupItem item) {
        ((TextView) groupViewHolder.getRootView().findViewById(ViewIds2.tvGroupName)).setText(item.getName());
        ((ImageButton) groupViewHolder.getRootView().findViewById(ViewIds2.ibRemoveTxFromGroup)).setVisibility(item.getEditable() ? 0 : 8);
        ((ImageButton) groupViewHolder.getRootView().findViewById(ViewIds2.ibRemoveTxFromGroup))
                .setOnClickListener(view -> onRemoveClicked(TransactionGroupsAdapter.this, item, view));
    }

    /**
     * Called from the click lambda with the item captured at bind time.
     */
    public static final void onRemoveClicked(TransactionGroupsAdapter groupsAdapter, GroupItem transactionItem, View view) {
        Intrinsics.checkNotNullParameter(groupsAdapter, "this$0");
        Intrinsics.checkNotNullParameter(transactionItem, "$item");
        GroupListener groupListener = groupsAdapter.listener;
        if (groupListener != null) {
            groupListener.onGroupItemClicked(transactionItem);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Passing this adapter's own items list leaves it empty, because the list is cleared before
     * copying. notifyDataSetChanged rebinds every visible row.
     */
    public final void setItems(List<? extends GroupRow> list) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public interface GroupListener {
        void onGroupItemClicked(GroupItem transactionItem);
    }

    static {
        new Companion(null);
    }

    /**
     * An inner class rather than a static nested one, so its constructor can pass the enclosing
     * adapter to inflateGroupView.
     */
    public final class GroupViewHolder extends BaseViewHolder {
        public GroupViewHolder(View view) {
            super(view);
        }

        public GroupViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            // Inflates the group item layout for the given parent and hands the root view to the
            // BaseViewHolder constructor.
            this(TransactionGroupsAdapter.inflateGroupView(TransactionGroupsAdapter.this, layoutInflater, parent));
        }
    }
}
