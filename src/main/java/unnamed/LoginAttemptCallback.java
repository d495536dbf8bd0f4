/*
 * Callback for the confirm dialog in a GenerateQRFragment. Cancel and negative both record a
 * LoginAttemptEvent. Negative also closes the dialog, goes back and clears the loading state, and
 * positive only runs the supplied action.
 */
package unnamed;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginAttemptCallback implements ConfirmDialogFragment.ConfirmCallback {
    public final GenerateQRFragment fragment;

    @Override
    public void onCancelled(Bundle inputData) {
        this.fragment.getAnalytics().track(LoginAttemptEvent.INSTANCE);
    }

    @Override
    public void onNegative(Bundle inputData) {
        // The dialog is dismissed first, then navigation goes back and loading is switched off
        // before the event is tracked.
        this.dialog.dismiss();
        this.fragment.getNav().goBack();
        this.fragment.setLoading(false);
        this.fragment.getAnalytics().track(LoginAttemptEvent.INSTANCE);
    }

    @Override
    public void onPositive(Bundle inputData) {
        // Nothing else happens on positive, so the supplied action must handle dismissal and
        // loading itself.
        this.onPositiveButtonClick.invoke();
    }

    public final Function0<Unit> onPositiveButtonClick;
    public final ConfirmDialogFragment dialog;

    public LoginAttemptCallback(Function0<Unit> onPositiveButtonClick, ConfirmDialogFragment dialog, GenerateQRFragment fragment) {
        this.onPositiveButtonClick = onPositiveButtonClick;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
