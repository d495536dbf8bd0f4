/*
 * DialogFragment that shows a Dialog built elsewhere. withDialog strips the dialog's own cancel
 * and dismiss listeners, stores it, and keeps an optional cancel listener. onCancel forwards
 * cancel events to that listener, and onCreateDialog hands back the stored dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DialogWrapperFragment extends DialogFragment {
    public static DialogWrapperFragment withDialog(@RecentlyNonNull final Dialog dialog, final DialogInterface.OnCancelListener cancelListener) {
        final DialogWrapperFragment dialogWrapperFragment = new DialogWrapperFragment();
        final Dialog cancelable = com.google.android.gms.common.internal.Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clears listeners already set on the dialog so they cannot also fire for events the
        // fragment handles.
        cancelable.setOnCancelListener((DialogInterface.OnCancelListener)null);
        cancelable.setOnDismissListener((DialogInterface.OnDismissListener)null);
        dialogWrapperFragment.dialog = cancelable;
        if (cancelListener != null) {
            dialogWrapperFragment.cancelListener = cancelListener;
        }
        return dialogWrapperFragment;
    }

    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override
    public void onCancel(@RecentlyNonNull final DialogInterface dialogInterface) {
        final DialogInterface.OnCancelListener cancelListener = this.cancelListener;
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        // A fragment made without withDialog, for example one rebuilt through its no-argument
        // constructor, has no dialog. Turning off showsDialog then stops the fragment from trying
        // to display a null dialog.
        if (this.dialog == null) {
            this.setShowsDialog(false);
        }
        return this.dialog;
    }

    @Override
    public void show(@RecentlyNonNull final FragmentManager fragmentManager, final String s) {
        super.show(fragmentManager, s);
    }
}
