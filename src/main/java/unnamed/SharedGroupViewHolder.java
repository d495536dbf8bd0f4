package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;

/**
 * The row of a payment in a shared group, with who added it.
 */
public final class SharedGroupViewHolder extends PaymentViewHolder {
    public SharedGroupViewHolder(View itemView) {
        super(itemView);
    }

    public SharedGroupViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the row itself; parent only
        // supplies layout params.
        this(inflater.inflate(R.layout.item_tx_list_shared_group, parent, false));
    }
}
