/*
 * Holds what each subclass row needs besides its view: the DecimalFormat for its amounts and the
 * list's click listener, both fixed at construction. Each subclass fills its row from a
 * GoalTransaction in bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;

/** A goal transaction row (LeftTransactionViewHolder): its amount format, click listener and bind. */
public abstract class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final DecimalFormat decimalFormat;
    public final TransactionListAdapter.ClickListener clickListener;

    public TransactionViewHolder(View itemView, DecimalFormat decimalFormat, TransactionListAdapter.ClickListener clickListener) {
        super(itemView);
        this.decimalFormat = decimalFormat;
        this.clickListener = clickListener;
    }

    public abstract void bind(GoalTransaction transaction);
}
