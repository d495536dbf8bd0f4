/*
 * Binds two radio buttons, one for the customer's regular account and one for the duo account,
 * each checked when its id equals the card's accountId. Tapping the unchecked account calls the
 * listener's onOpenPaymentUrl with the current account id, then the chosen one. The accounts come
 * from the session's customer on every bind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.calmelio.android.R;
import com.calmelio.android.api.model.Session;
import com.calmelio.android.base.model.Account;

/**
 * Which account the card pays from: the customer's own or the duo account. Choosing the other one
 * asks the listener to link it, passing the current account first.
 */
public final class LinkedAccountViewHolder extends CardDetailsAdapter.CardViewHolder {
    public final Session session;
    public final CardDetailsAdapter.CardActionListener listener;

    public LinkedAccountViewHolder(ViewGroup parent, Session session, CardDetailsAdapter.CardActionListener listener) {
        // The view is inflated in a static helper because the superclass constructor needs it
        // before any field can be set.
        super(inflateView(parent));
        this.session = session;
        this.listener = listener;
    }

    private static View inflateView(ViewGroup parent) {
        // checkNotNullParameter throws if parent is null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_linked_account, parent, false);
    }

    public final void bind(String accountId) {
        Account regular = session.getCustomer().getRegularAccount();
        Account duo = session.getCustomer().getDuoAccount();
        RadioButton rbSolo = this.itemView.findViewById(R.id.rbSoloAccount);
        RadioButton rbDuo = this.itemView.findViewById(R.id.rbDuoAccount);
        rbSolo.setOnClickListener(null);
        rbDuo.setOnClickListener(null);
        // A missing account is never checked, and if neither id matches accountId both buttons
        // stay unchecked.
        rbSolo.setChecked(regular != null && regular.getId().equals(accountId));
        rbDuo.setChecked(duo != null && duo.getId().equals(accountId));
        // Tapping the account that is already selected does nothing. With accountId "A" and a
        // regular account "B", tapping solo calls onOpenPaymentUrl("A", "B").
        rbSolo.setOnClickListener(view -> {
            if (regular != null && !regular.getId().equals(accountId)) {
                listener.onOpenPaymentUrl(accountId, regular.getId());
            }
        });
        rbDuo.setOnClickListener(view -> {
            if (duo != null && !duo.getId().equals(accountId)) {
                listener.onOpenPaymentUrl(accountId, duo.getId());
            }
        });
    }
}
