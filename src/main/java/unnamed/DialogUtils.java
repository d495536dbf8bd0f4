package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments only where the activity can still take them.
 */
public final class DialogUtils {
    public static final DialogManager manager = new DialogManager();

    private DialogUtils() {
    }

    public static boolean show(FragmentActivity activity, DialogFragment dialog, String tag) {
        return manager.show(activity, dialog, tag);
    }

    public static final class DialogManager {

        /**
         * Shows the dialog under tag and returns true; returns false, showing nothing, when the
         * activity is gone, finishing or has saved its state (a commit then would throw).
         */
        public boolean show(FragmentActivity activity, DialogFragment dialog, String tag) {
            if (activity == null || activity.isFinishing()) {
                return false;
            }
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager.isStateSaved()) {
                return false;
            }
            dialog.show(fragmentManager, tag);
            return true;
        }
    }
}
