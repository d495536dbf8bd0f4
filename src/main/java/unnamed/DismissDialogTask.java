/*
 * Task that tells the controller's presenter the dialog was dismissed, then closes the dialog only
 * if it is still showing.
 */
package unnamed;

import android.app.Dialog;

public final class DismissDialogTask extends ThreadTask {

    public final DialogController controller;

    public final Dialog dialog;

    public DismissDialogTask(DialogController dialogController, Dialog dialog) {
        this.controller = dialogController;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.controller.presenter.dismissed();
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
