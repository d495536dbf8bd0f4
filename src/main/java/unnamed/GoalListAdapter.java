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

/**
 * Flat list: one total row at position 0, then one row per goal.
 */
public final class GoalListAdapter extends RecyclerView.g<GoalListAdapter.GoalViewHolderBase> {
    public final DecimalFormat decimalFormat;
    public final GoalListAdapter.GoalClickListener clickListener;
    public final List<GoalListAdapter.ListItem> items;

    static {
        new GoalListCompanion(null);
    }
   
    public GoalListAdapter(DecimalFormat decimalFormat, GoalListAdapter.GoalClickListener clickListener) {
        super();
        r71.e(decimalFormat, "decimalFormat");
        r71.e(clickListener, "clickListener");
        this.decimalFormat = decimalFormat;
        this.clickListener = clickListener;
        this.items = new ArrayList<>();
    }
   
    @Override
    public void onBindViewHolder(GoalListAdapter.GoalViewHolderBase holder, int position) {
        r71.e(holder, "holder");
        holder.bind(this.items.get(position));
    }
   
    @Override
    public GoalListAdapter.GoalViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        r71.e(parent, "parent");
        GoalListAdapter.GoalViewHolderBase viewHolder;
        // View types match getItemViewType: 0 total, 1 goal; anything else throws.
        switch(viewType) {
            case 0:
                viewHolder = new TotalValueViewHolder(parent, this.decimalFormat);
                break;
            case 1:
                viewHolder = new GoalAccountViewHolder(parent, this.decimalFormat, this.clickListener);
                break;
            default:
                throw new RuntimeException("Savings view type " + viewType + " not supported.");
        }
        return viewHolder;
    }
   
    /**
     * Replaces all rows. The total always comes first, followed by goals sorted by
     * GoalDateComparator.
     */
    public final void updateGoals(List<Goal> goals, Amount totalAmount) {
        r71.e(goals, "goals");
        r71.e(totalAmount, "totalAmount");
        this.items.clear();
        this.items.add(new GoalListAdapter.TotalItem(totalAmount));
        Iterable sortedGoals = (Iterable) rn.M(goals, new GoalDateComparator<>());
        Iterator iterator = sortedGoals.iterator();
        Object element;
        while(iterator.hasNext()) {
            element = iterator.next();
            Goal goal = (Goal)element;
            this.items.add(new GoalListAdapter.GoalItem(goal));
        }
        // A full refresh; no per-item change animations.
        this.notifyDataSetChanged();
    }
   
    @Override
    public int getItemCount() {
        return this.items.size();
    }
   
    @Override
    public int getItemViewType(int position) {
        GoalListAdapter.ListItem item = this.items.get(position);
        // Returns -1 for unknown items, which onCreateViewHolder rejects.
        int viewType = item instanceof GoalListAdapter.TotalItem ? 0 : (item instanceof GoalListAdapter.GoalItem ? 1 : -1);
        return viewType;
    }
   
    public static final class GoalListCompanion {
        public GoalListCompanion() {
        }
        
        public GoalListCompanion(t20 marker) {
            this();
        }
    }
   
    public interface GoalClickListener {
        void onGoalClick(Goal goal);
    }
   
    public static final class GoalItem implements GoalListAdapter.ListItem {
        public final Goal goal;
   
        public final Goal getGoal() {
            return this.goal;
        }
   
        public GoalItem(Goal goal) {
            r71.e(goal, "goal");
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
   
        /**
         * Equal when both wrap equal goals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoalListAdapter.GoalItem) {
                    GoalListAdapter.GoalItem otherItem = (GoalListAdapter.GoalItem)other;
                    if (r71.a(this.goal, otherItem.goal)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }
   
    public static final class TotalItem implements GoalListAdapter.ListItem {
        public final Amount totalAmount;
   
        public final Amount getTotalAmount() {
            return this.totalAmount;
        }
   
        public TotalItem(Amount totalAmount) {
            r71.e(totalAmount, "totalAmount");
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
   
        /**
         * Equal when both wrap equal totals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof GoalListAdapter.TotalItem) {
                    GoalListAdapter.TotalItem otherItem = (GoalListAdapter.TotalItem)other;
                    if (r71.a(this.totalAmount, otherItem.totalAmount)) {
                        return true;
                    }
                }
   
                return false;
            } else {
                return true;
            }
        }
    }
   
    public interface ListItem {
    }
   
    public abstract static class GoalViewHolderBase extends RecyclerView.b0 {
        public abstract void bind(GoalListAdapter.ListItem item);
   
        public GoalViewHolderBase(View view) {
            super(view);
            r71.e(view, "view");
        }
    }
}
