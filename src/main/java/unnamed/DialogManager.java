package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments only where the activity can still take them.
 */
public class DialogManager {
    public static final DialogManager INSTANCE = new DialogManager();
    /**
     * Companion and INSTANCE are one object.
     */
    public static final DialogManager Companion = INSTANCE;

    /**
     * Shows the dialog under tag and returns true; returns false, showing nothing, when the
     * activity is gone, finishing or has saved its state (a commit then would throw).
     */
    public static boolean show(FragmentActivity activity, DialogFragment dialog, String tag) {
        // A finishing activity would drop the dialog at once, so nothing is shown.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        // This commits a transaction, so both checks above must run first.
        dialog.show(fragmentManager, tag);
        return true;
    }

    /**
     * This and the two variants below behave exactly like show.
     */
    public static boolean showDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        return show(activity, dialog, tag);
    }

    public static boolean showConfirmDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        return show(activity, dialog, tag);
    }

    public static boolean showMessageDialog(FragmentActivity activity, DialogFragment dialog, String tag) {
        return show(activity, dialog, tag);
    }
}
