/*
 * Transaction row view holder that inflates the left-hand list item layout. On bind it always
 * shows the savings-withdrawal category icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmelio.android.R;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

public final class LeftTransactionViewHolder extends TransactionViewHolder {

    public LeftTransactionViewHolder(final ViewGroup parent, final DecimalFormat decimalFormat,
            final TransactionListAdapter.ClickListener clickListener) {
        super(inflateItem(parent, decimalFormat, clickListener), decimalFormat, clickListener);
    }

    /**
     * Static because it runs before the superclass constructor, whose argument is the inflated
     * view. The parameter null checks therefore fail before any holder state exists.
     */
    private static View inflateItem(ViewGroup parent, DecimalFormat decimalFormat, TransactionListAdapter.ClickListener clickListener) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(decimalFormat, "decimalFormat");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        final Context context = parent.getContext();
        // attachToRoot is false, so the view comes back unattached; parent only supplies the
        // layout parameters.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.item_tx_list_left, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026left, parent, false\n    )");
        return inflate;
    }

    @Override
    public void bind(final GoalTransaction transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        ((ImageView) this.itemView.findViewById(R.id.ivCategoryIcon))
                .setImageResource(R.drawable.vector_category_savings_withdrawal);
    }
}
