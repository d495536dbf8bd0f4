/*
 * Shows a goal's details in a RecyclerView. setGoal rebuilds the items list with a MainInfoItem
 * for the goal first, then the goal's transactions. getItemViewType tells the two apart by item
 * class, and onCreateViewHolder builds a GoalDetailsViewHolder for the goal row or a bare TextView
 * row for everything else. onBindViewHolder fills each row. Clicks go out through the Listener:
 * the goal row's overflow calls navigateToEditGoal, its automatedSavings view calls
 * navigateToGoalTransactions, and a transaction row calls openTransaction only when its item is a
 * GoalTransaction.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelio.android.R;
import com.calmelio.android.base.database.Goal;
import com.calmelio.android.base.entities.Amount;
import com.calmelio.android.base.entities.GoalWithTransactions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The goal details list: the goal's main info at position 0, then one row per goal transaction.
 */
public final class GoalTransactionsAdapter extends RecyclerView.Adapter<GoalTransactionsAdapter.ViewHolder> {
    public final GoalTransactionsAdapter.Listener listener;
    public final DecimalFormat zeroFractionFormat;
    public final DecimalFormat balanceFormat;
    public final Analytics analytics;
    /**
     * Mixed item types: after setGoal, index 0 is a MainInfoItem and every later entry is cast to
     * TransactionItem in onBindViewHolder, so a transaction that is not one throws
     * ClassCastException.
     */
    public final List<Object> items = new ArrayList<>();
    public boolean active = true;

    public GoalTransactionsAdapter(GoalTransactionsAdapter.Listener listener, DecimalFormat zeroFractionFormat,
            DecimalFormat balanceFormat, Analytics analytics) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.zeroFractionFormat = zeroFractionFormat;
        this.balanceFormat = balanceFormat;
        this.analytics = analytics;
    }

    /** Replaces all rows: the goal first, then its transactions. */
    public final void setGoal(GoalWithTransactions goal) {
        items.clear();
        items.add(new MainInfoItem(goal.getGoal()));
        items.addAll(goal.getTransactions());
        // The whole list was replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a MainInfoItem gets type 0, and onCreateViewHolder depends on this mapping to pick
        // the holder class.
        return items.get(position) instanceof MainInfoItem ? 0 : 1;
    }

    @Override
    public GoalTransactionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // The goal row's overflow opens the goal editor, its automated savings line the automated savings editor.
            GoalDetailsViewHolder holder = new GoalDetailsViewHolder(parent, balanceFormat, listener::navigateToEditGoal, analytics);
            holder.itemView.findViewById(R.id.automatedSavings).setOnClickListener(clicked -> listener.navigateToGoalTransactions());
            return holder;
        }
        // The transaction row is a TextView made in code with no layout inflated, and
        // onBindViewHolder casts itemView back to TextView.
        return new TransactionViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(GoalTransactionsAdapter.ViewHolder holder, int position) {
        Object item = items.get(position);
        // The branch is chosen by holder class: a GoalDetailsViewHolder only comes from type 0, so
        // the item at that position is the MainInfoItem.
        if (holder instanceof GoalDetailsViewHolder) {
            ((GoalDetailsViewHolder) holder).bind((MainInfoItem) item);
        } else {
            TransactionItem tx = (TransactionItem) item;
            TextView row = (TextView) holder.itemView;
            Amount amount = tx.getBillingAmount();
            String amountText = amount == null ? "" : amount.getSignedAmountString(balanceFormat, row.getContext());
            // With description "Lunch" the text is "Lunch " followed by the signed amount. Without
            // a description it is the amount alone. Without an amount the amount part is empty,
            // leaving "Lunch " with a trailing space.
            row.setText(tx.getDescription() == null ? amountText : tx.getDescription() + " " + amountText);
            // The listener is set on every bind because rows are recycled, and this replaces the
            // previous item's listener. Other TransactionItem kinds get a listener that does
            // nothing.
            row.setOnClickListener(clicked -> {
                if (tx instanceof GoalTransaction) {
                    listener.openTransaction((GoalTransaction) tx);
                }
            });
        }
    }

    /** What the goal details screen does for the list. */
    public interface Listener {
        void navigateToEditGoal();

        void navigateToGoalTransactions();

        void navigateBack();

        void navigateToGoals();

        void onGoalRemoved();

        void openTransaction(GoalTransaction goalTransaction);
    }

    public interface ClickListener {
        void onOverflowClicked();
    }

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    public static final class TransactionViewHolder extends GoalTransactionsAdapter.ViewHolder {
        public TransactionViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    /** The goal row. */
    public static final class MainInfoItem {
        public final Goal goal;

        public MainInfoItem(Goal goal) {
            this.goal = goal;
        }

        public final Goal getGoal() {
            return goal;
        }
    }
}
