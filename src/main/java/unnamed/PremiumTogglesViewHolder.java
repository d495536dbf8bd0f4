package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.calmelio.android.R;

/**
 * The premium switches of a physical card: ATM withdrawals, online purchases and anti-stress. A
 * null anti-stress value means the option is not offered, and its row is hidden.
 */
public final class PremiumTogglesViewHolder extends CardDetailsAdapter.CardViewHolder {
    public final CardDetailsAdapter.CardActionListener listener;

    public PremiumTogglesViewHolder(ViewGroup parent, CardDetailsAdapter.CardActionListener listener) {
        super(inflateView(parent));
        this.listener = listener;
        // The info icon opens the card settings rather than toggling anything.
        this.itemView.findViewById(R.id.ivAntiStressInfo).setOnClickListener(view -> listener.onCardSettings());
    }

    private static View inflateView(ViewGroup parent) {
        // A null parent fails here, before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_premium_toggles, parent, false);
    }

    public final void bind(boolean atmWithdrawals, boolean onlinePurchases, Boolean antiStress) {
        // Looked up on every bind; the holder keeps no references to its switches.
        SwitchCompat swAtm = this.itemView.findViewById(R.id.swAtmWithdrawals);
        SwitchCompat swOnline = this.itemView.findViewById(R.id.swOnlinePurchases);
        SwitchCompat swAntiStress = this.itemView.findViewById(R.id.swAntiStress);
        // Listeners are set after the bound values, so binding does not report a change.
        swAtm.setOnCheckedChangeListener(null);
        swOnline.setOnCheckedChangeListener(null);
        swAntiStress.setOnCheckedChangeListener(null);
        swAtm.setChecked(atmWithdrawals);
        swOnline.setChecked(onlinePurchases);
        // A null anti-stress value shows the switch off; its row is hidden below.
        swAntiStress.setChecked(Boolean.TRUE.equals(antiStress));
        this.itemView.findViewById(R.id.vAntiStress).setVisibility(antiStress == null ? View.GONE : View.VISIBLE);
        // Set again on every bind, because they were cleared above.
        swAtm.setOnCheckedChangeListener((button, isChecked) -> listener.onAtmWithdrawalsToggled(isChecked));
        swOnline.setOnCheckedChangeListener((button, isChecked) -> listener.onOnlinePurchasesToggled(isChecked));
        swAntiStress.setOnCheckedChangeListener((button, isChecked) -> listener.onAntiStressToggled(isChecked));
    }
}
