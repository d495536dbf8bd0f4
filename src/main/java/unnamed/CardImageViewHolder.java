/*
 * The constructor inflates the card image row into the parent without attaching it, and bind sets
 * the caption from the card's type. Only the caption changes between cards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.MarqetaCard;
import com.calmelio.android.base.entities.MarqetaCardType;

/** The card picture at the top of the card details list, captioned with the card's kind. */
public final class CardImageViewHolder extends CardDetailsAdapter.CardViewHolder {
    public CardImageViewHolder(ViewGroup parent) {
        // Inflation is a static helper because nothing of the instance can be used before super
        // runs.
        super(inflateView(parent));
    }

    private static View inflateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; a view that already has
        // a parent cannot be added again.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_card_image, parent, false);
    }

    public final void bind(MarqetaCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        TextView tvCardType = this.itemView.findViewById(R.id.tvCardType);
        // Any type other than VIRTUAL, including a null type, gets the physical card caption.
        tvCardType.setText(card.getType() == MarqetaCardType.VIRTUAL ? R.string.card_details_virtual_card : R.string.card_details_physical_card);
    }
}
