/*
 * View holder for the item_tx_list_left layout, with all behaviour inherited from
 * PaymentViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class TxLeftViewHolder extends PaymentViewHolder {
    public TxLeftViewHolder(View itemView) {
        super(itemView);

    }
    public TxLeftViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false inflates the row with parent's layout params without attaching it to
        // parent.
        this(inflater.inflate(R.layout.item_tx_list_left, parent, false));
    }
}
