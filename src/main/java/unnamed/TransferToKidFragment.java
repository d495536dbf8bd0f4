/*
 * BalanceFragment screen using fragment_transfer_to_kid: onViewCreated writes the balance label,
 * and setupView relabels the send button and routes its clicks to onSendClick, which passes the
 * view model's fromAccountId and the entered amount to transfer.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Amount;

import kotlin.jvm.internal.Intrinsics;

public final class TransferToKidFragment extends BalanceFragment {
	public TransferToKidFragment() {
		super(R.layout.fragment_transfer_to_kid);
	}

	/**
	 * The host keeps the kid's id as fromAccountId and the kid's balance text as toAccountId.
	 * Hides the keyboard, then transfers only when the view model has an amount. A null root view
	 * fails the non-null check.
	 */
	public static final void onSendClick(TransferToKidFragment this$0, View view) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		View rootView = this$0.getView();
		View amountView;
		if (rootView == null) {
			amountView = null;
		} else {
			amountView = rootView.findViewById(ViewIds.etAmount);
		}

		Intrinsics.checkNotNullExpressionValue(amountView, "etAmount");
		KeyboardUtils.hideKeyboard(amountView);
		Amount amount = this$0.getAmount();
		if (amount != null) {
			// The third argument to transfer is always true from this screen.
			this$0.getViewModel().transfer(this$0.getViewModel().getFromAccountId(), amount, true);
		}

	}

	@Override
	public void setupView() {
		View rootView = this.getView();
		// setupView needs the fragment's view: a null root leaves the button null and setText
		// throws a NullPointerException.
		Button sendButton = (Button) (rootView == null ? null : rootView.findViewById(ViewIds.btnSend));
		sendButton.setText((CharSequence) this.getString(R.string.transfer_from_kid_button_transfer));
		View view = this.getView();

		// The button is looked up again and its clicks call the static onSendClick with this
		// fragment, which reads the amount at click time.
		View sendButtonView = view != null ? view.findViewById(ViewIds.btnSend) : null;
		((Button) sendButtonView).setOnClickListener((clickedView) -> {
			onSendClick(this, clickedView);
		});


	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// The balance label is filled from the view model's toAccountId and the SEK currency
		// symbol, whose text follows the default locale; a null root view throws a
		// NullPointerException.
		View rootView = this.getView();

		((TextView) (rootView == null ? null : rootView.findViewById(ViewIds.tvBalance)))
				.setText((CharSequence) this.getString(R.string.transfer_from_kid_value_balance_format,
						this.getViewModel().getToAccountId(), java.util.Currency.getInstance("SEK").getSymbol()));
	}


}
