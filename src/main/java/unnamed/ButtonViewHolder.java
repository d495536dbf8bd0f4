/*
 * Shows a single button row in the card details list: the holder inflates
 * item_card_details_button, and bindAction later sets the button's label and its click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calmelio.android.R;

public final class ButtonViewHolder extends CardDetailsAdapter.CardViewHolder {
    public ButtonViewHolder(ViewGroup parent) {
        super(inflateView(parent));
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the returned view
     * is the new row, not yet added to the parent.
     */
    private static final View inflateView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_button, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…ls_button, parent, false)");
        return inflate;
    }

    /**
     * Click target for bindAction: it ignores the clicked view and just runs the stored action.
     */
    public static final void bindAction$lambda$0(Function0 action, View view) {
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding a reused holder leaves only
     * the latest action on the button.
     */
    public final void bindAction(String text, Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "action");
        Button button = (Button) this.itemView.findViewById(R.id.btnAction);
        button.setText(text);
        button.setOnClickListener(view -> bindAction$lambda$0(action, view));
    }
}
