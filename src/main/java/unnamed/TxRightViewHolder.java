/*
 * Row holder for an outgoing payment, shown on the right. The second constructor inflates
 * item_tx_list_right against the parent without attaching it, leaving that to the RecyclerView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;

/**
 * The row of an outgoing payment (on the right).
 */
public final class TxRightViewHolder extends PaymentViewHolder {
    public TxRightViewHolder(View itemView) {
        super(itemView);
    }

    public TxRightViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_tx_list_right, parent, false));
    }
}
