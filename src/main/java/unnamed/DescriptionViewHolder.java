/*
 * Card-details list row that inflates the description layout, fills its header and body text, and
 * shows or hides a divider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelio.android.R;

public final class DescriptionViewHolder
		extends CardDetailsAdapter.CardViewHolder {

	public DescriptionViewHolder(ViewGroup parent) {
		// inflateView is static so the view exists before the superclass constructor receives it.
		super(inflateView(parent));
	}

    private static View inflateView(ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false, so the row is not added to parent here, and parent only supplies
		// layout parameters.
		View view = LayoutInflater.from(parent.getContext())
				.inflate(
						R.layout.item_card_details_description_text,
						parent,
						false);
		Intrinsics.checkNotNullExpressionValue(view,
                "from(parent.context).inf\u2026rent,\n        false\n    )");
		return view;
	}

	public final void bindText(String header,
                               CharSequence contentText) {
		Intrinsics.checkNotNullParameter(header, "header");
		// Views are looked up on every bind rather than stored.
		TextView tvHeader = this.itemView.findViewById(R.id.tvHeader);
		TextView tvDescription = this.itemView.findViewById(R.id.tvDescription);
		tvHeader.setText(header);
		// Only header is null-checked; contentText reaches setText as given.
		tvDescription.setText(contentText);
	}

	public final void setDividerVisible(boolean visible) {
		// INVISIBLE keeps the divider's space, so the row height stays the same either way.
		this.itemView.findViewById(R.id.vDivider)
				.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}
}
