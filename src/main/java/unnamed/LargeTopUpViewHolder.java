/*
 * View holder for the large top-up list row; the convenience constructor inflates
 * item_tx_list_right_large_topup and hands the view to PaymentViewHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class LargeTopUpViewHolder extends PaymentViewHolder {
    public LargeTopUpViewHolder(View view) {
        super(view);
    }

    public LargeTopUpViewHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflateView(inflater, parent));
    }

    private static View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false, so the parent's layout params apply while adding the view is left
        // to the caller; both arguments are null-checked first.
        View inflate = layoutInflater.inflate(R.layout.item_tx_list_right_large_topup, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…rge_topup, parent, false)");
        return inflate;
    }
}
