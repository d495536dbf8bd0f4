/*
 * RecyclerView adapter for the savings goals list. updateGoals rebuilds a single item list: a
 * TotalItem with the overall amount at position 0, followed by one GoalItem per goal ordered
 * newest first by GoalDateComparator. getItemViewType maps TotalItem to 0 and GoalItem to 1,
 * onCreateViewHolder builds TotalValueViewHolder or GoalAccountViewHolder for those types, and
 * onBindViewHolder hands the item at each position to the holder's bind. The DecimalFormat given
 * to the constructor is shared by every holder created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.base.database.Goal;
import com.calmelio.android.base.entities.Amount;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GoalListAdapter extends RecyclerView.Adapter<GoalListAdapter.GoalViewHolderBase> {
    public final DecimalFormat decimalFormat;
    public final GoalListAdapter.GoalClickListener clickListener;
    /**
     * Owned by the adapter and changed only in updateGoals; until the first call it is empty, so
     * getItemCount is 0 and no rows are shown.
     */
    public final List<GoalListAdapter.ListItem> items;

    static {
        new GoalListCompanion(null);
    }
   
    /**
     * Only GoalAccountViewHolder receives the click listener; the total row gets just the format.
     */
    public GoalListAdapter(DecimalFormat decimalFormat, GoalListAdapter.GoalClickListener clickListener) {
        super();
        Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.decimalFormat = decimalFormat;
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }
   
    @Override
    public void onBindViewHolder(GoalListAdapter.GoalViewHolderBase holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
    }
   
    @Override
    public GoalListAdapter.GoalViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GoalListAdapter.GoalViewHolderBase viewHolder;
        switch(viewType) {
            case 0:
                viewHolder = new TotalValueViewHolder(parent, this.decimalFormat);
                break;
            case 1:
                viewHolder = new GoalAccountViewHolder(parent, this.decimalFormat, this.clickListener);
                break;
            default:
                // A ListItem that is neither TotalItem nor GoalItem gets type -1 from
                // getItemViewType and fails here.
                throw new RuntimeException("Savings view type " + viewType + " not supported.");
        }
        return viewHolder;
    }
   
    public final void updateGoals(List<Goal> goals, Amount totalAmount) {
        Intrinsics.checkNotNullParameter(goals, "goals");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        // Clearing and re-adding replaces the whole list, so the total always sits at position 0
        // and goals from an earlier call never linger.
        this.items.clear();
        this.items.add(new GoalListAdapter.TotalItem(totalAmount));
        // sortedWith returns a new sorted list and leaves the caller's list in its order; an empty
        // goals list yields only the total row.
        Iterable sortedGoals = (Iterable) CollectionsKt.sortedWith(goals, new GoalDateComparator<>());
        Iterator iterator = sortedGoals.iterator();
        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            Goal goal = (Goal)element;
            this.items.add(new GoalListAdapter.GoalItem(goal));
        }
        // Every row is invalidated, since positions and the count may all have changed.
        this.notifyDataSetChanged();
    }
   
    @Override
    public int getItemCount() {
        return this.items.size();
    }
   
    @Override
    public int getItemViewType(int position) {
        GoalListAdapter.ListItem item = this.items.get(position);
        // After updateGoals, position 0 yields 0 and every later position yields 1; e.g. three
        // goals give types 0, 1, 1, 1.
        int viewType = item instanceof GoalListAdapter.TotalItem ? 0 : (item instanceof GoalListAdapter.GoalItem ? 1 : -1);
        return viewType;
    }
   
    public static final class GoalListCompanion {
        public GoalListCompanion() {
        }
        
        public GoalListCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
   
    public interface GoalClickListener {
        void onGoalClick(Goal goal);
    }
   
    /**
     * Row holding one goal; equality and hash delegate to the goal, so two items wrapping equal
     * goals are equal.
     */
    public static final class GoalItem implements GoalListAdapter.ListItem {
        public final Goal goal;
   
        public final Goal getGoal() {
            return this.goal;
        }
   
        public GoalItem(Goal goal) {
            Intrinsics.checkNotNullParameter(goal, "goal");
            this.goal = goal;
        }
   
        @Override
        public String toString() {
            return "AccountItem(goal=" + this.goal + ")";
        }
   
        @Override
        public int hashCode() {
            return this.goal.hashCode();
        }
   
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoalListAdapter.GoalItem) {
                    GoalListAdapter.GoalItem otherItem = (GoalListAdapter.GoalItem)other;
                    if (Intrinsics.areEqual(this.goal, otherItem.goal)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }
   
    /**
     * Row holding the overall amount shown at the top; equality and hash delegate to that amount.
     */
    public static final class TotalItem implements GoalListAdapter.ListItem {
        public final Amount totalAmount;
   
        public final Amount getTotalAmount() {
            return this.totalAmount;
        }
   
        public TotalItem(Amount totalAmount) {
            Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
            this.totalAmount = totalAmount;
        }
   
        @Override
        public String toString() {
            return "TotalValueItem(totalAmount=" + this.totalAmount + ")";
        }
   
        @Override
        public int hashCode() {
            return this.totalAmount.hashCode();
        }
   
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoalListAdapter.TotalItem) {
                    GoalListAdapter.TotalItem otherItem = (GoalListAdapter.TotalItem)other;
                    if (Intrinsics.areEqual(this.totalAmount, otherItem.totalAmount)) {
                        return true;
                    }
                }
   
                return false;
            } else {
                return true;
            }
        }
    }
   
    /**
     * Common row type; rows are told apart only by their concrete class in getItemViewType.
     */
    public interface ListItem {
    }
   
    /**
     * Base that both row holders extend, so onBindViewHolder can call bind without knowing the row
     * type; each subclass casts the item itself.
     */
    public abstract static class GoalViewHolderBase extends RecyclerView.ViewHolder {
        public abstract void bind(GoalListAdapter.ListItem item);
   
        public GoalViewHolderBase(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }
}
