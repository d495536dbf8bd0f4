package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.calmelio.android.R;

/** The freeze switch of the card details list; the user's changes go to the listener. */
public final class FreezeToggleViewHolder extends CardDetailsAdapter.CardViewHolder {
    public final CardDetailsAdapter.CardActionListener listener;

    /**
     * The item view is inflated before the listener is stored, because super needs the view first.
     */
    public FreezeToggleViewHolder(ViewGroup parent, CardDetailsAdapter.CardActionListener listener) {
        super(inflateView(parent));
        this.listener = listener;
    }

    private static View inflateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list adds the item view itself; the parent only
        // supplies layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_freeze_toggle, parent, false);
    }

    public final void bind(boolean isFrozen) {
        SwitchCompat swFreeze = this.itemView.findViewById(R.id.swFreeze);
        // The listener is set after the bound value, so binding does not report a change.
        swFreeze.setOnCheckedChangeListener(null);
        swFreeze.setChecked(isFrozen);
        // Each bind replaces the listener, so a recycled holder reports only to the current
        // listener.
        swFreeze.setOnCheckedChangeListener((button, isChecked) -> listener.onFreezeToggled(isChecked));
    }
}
