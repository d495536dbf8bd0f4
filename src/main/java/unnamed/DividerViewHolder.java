package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.MarqetaCard;

/** A divider under the premium switches, with the PIN button of the card it was built for. */
public final class DividerViewHolder extends CardDetailsAdapter.CardViewHolder {
    public DividerViewHolder(ViewGroup parent, CardDetailsAdapter.CardActionListener listener, MarqetaCard card) {
        super(inflateView(parent));
        // The listener gets the card captured here, so this holder always reports that card's id.
        this.itemView.findViewById(R.id.btnPin).setOnClickListener(view -> listener.onCardNumberCopied(card.getId()));
    }

    private static View inflateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false: the list adds the view itself, and the parent only supplies
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_divider, parent, false);
    }
}
