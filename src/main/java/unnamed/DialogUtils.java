package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Shows dialog fragments only where the activity can still take them.
 */
public final class DialogUtils {
    /**
     * Calls through manager reach DialogManager's static show; the instance holds no state.
     */
    public static final DialogManager manager = new DialogManager();

    private DialogUtils() {
    }

    public static boolean show(FragmentActivity activity, DialogFragment dialog, String tag) {
        return manager.show(activity, dialog, tag);
    }

    /** Shows the dialog unless one is already shown under tag, so repeated taps add none. */
    public static boolean showOnce(FragmentActivity activity, DialogFragment dialog, String tag) {
        // A null activity passes this check and is then refused by show.
        if (activity != null && activity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            return false;
        }
        return manager.show(activity, dialog, tag);
    }

    /** Shows the fragment over the screen in the container, under tag. */
    public static void showFragmentOverlay(FragmentActivity activity, Fragment fragment, int containerId, String tag) {
        // replace removes fragments already in the container; allowing state loss means the change
        // can be lost on restore.
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** Shows the dialog under tag even after the activity saved its state. */
    public static void showDialogFragmentOverlay(FragmentActivity activity, DialogFragment dialog, String tag) {
        // Unlike show, this commits after the state is saved; the dialog may then be missing after
        // restore.
        activity.getSupportFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    /** Brings the given activity back to the front, closing the screens above it. */
    public static void currentPublicActivity(FragmentActivity activity, Class<? extends Activity> target) {
        // CLEAR_TOP finishes the activities above target; SINGLE_TOP hands the intent to an
        // existing target through onNewIntent instead of recreating it.
        activity.startActivity(new Intent(activity, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    /** The dialog manager under the name some screens give it. */
    public static final class DialogManager extends unnamed.DialogManager {
    }
}
