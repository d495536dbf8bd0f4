/*
 * Fragment for sending a transfer: it shows the balance from the view model's LiveData and, when
 * Send is tapped, hides the keyboard and asks the view model to transfer the entered amount from
 * the id given by getFromAccountId(). The observer is registered against the view lifecycle in
 * onViewCreated, so LiveData stops delivering updates once the view is destroyed.
 */
package unnamed;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calmelio.android.R;
import com.calmelio.android.base.entities.Amount;

import java.text.DecimalFormat;

public final class TransferToKidFragment2 extends BalanceFragment {
    public final Observer<Balance> balanceObserver;

    public TransferToKidFragment2(){
        super(R.layout.fragment_transfer_to_kid);
        TransferToKidFragment2 fragment = this;
        // One observer instance is built here and registered again with each new view lifecycle.
        balanceObserver = (Balance it) -> { updateBalance(fragment, it); };
    }

    public static final void updateBalance(TransferToKidFragment2 fragment, Balance balance) {
      // A null balance leaves the text as it is.
      if (balance == null) return;

      View view = fragment.getView();
      String balanceText = null;
      TextView tvBalance = (TextView) (view == null ? null : view.findViewById(ViewIds.tvBalance));
      Object[] formatArgs = new Object[1];
      Amount amount = balance.getAmount();
      // When the amount is null, balanceText stays null and goes to the format string as it is.
      if (amount != null) {
          // The amount is formatted unsigned, with the fragment's DecimalFormat and context.
          DecimalFormat format = fragment.getBalanceFormat();
          Context context = fragment.requireContext();
          balanceText = amount.getUnSignedAmountString(format, context);
      }
      formatArgs[0] = balanceText;

      tvBalance.setText(fragment.getString(R.string.transfer_to_kid_value_balance_format, formatArgs));
    }

    @Override
    public void setupView() {
        ((Button)this.getView().findViewById(ViewIds.btnSend)).setText(this.getString(R.string.transfer_to_kid_button_transfer));
        TransferToKidFragment2 fragment = this;
        ((Button)this.getView().findViewById(ViewIds.btnSend)).setOnClickListener(it -> { onSendClicked(fragment, it); } );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getViewLifecycleOwner is used so the observer is detached when the view goes away, not
        // the fragment.
        this.getViewModel().getBalanceLiveData().observe(this.getViewLifecycleOwner(), this.balanceObserver);
    }

    public static final void onSendClicked(TransferToKidFragment2 fragment, View it) {
        View root = fragment.getView();
        // With no root view, null is passed to hide.
        KeyboardUtils.hide(root == null ? null : root.findViewById(ViewIds.etAmount));
        String kidId = fragment.getViewModel().getFromAccountId();
        // With no id, the click does nothing after hiding the keyboard.
        if (kidId != null) {
            fragment.getViewModel().transfer(kidId, fragment.getAmount(), false);
        }
    }
}
